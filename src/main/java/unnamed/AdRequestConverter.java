/*
 * Turns the publisher's AdRequestData into the AdRequestRecord sent with a request, reading each
 * field once and using -1 or null where a value is absent. The child-directed and under-age tags
 * are merged with the SDK-wide RequestDefaults by taking the larger value. The max content rating
 * is merged by taking the one that sits later in RequestDefaults.RATINGS. A request can therefore
 * raise a default but never lower it.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class AdRequestConverter {
    public static final AdRequestConverter INSTANCE = new AdRequestConverter();
    public static AdRequestRecord createAdRequestParcel(Context context, AdRequestData requestData) {
        long time;
        Date date = requestData.getDate();
        if (date != null) {
            time = date.getTime();
        } else {
            // A missing date is encoded as -1 rather than null.
            time = -1;
        }
        String contentUrl = requestData.getContentUrl();
        int gender = requestData.getGender();
        Set<String> keywords = requestData.getKeywords();
        // An empty keyword set becomes null, and a non-empty one becomes an unmodifiable copy, so
        // later changes to the request's set do not reach the record.
        List keywordList = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList(keywords)) : null;
        boolean testDevice = requestData.isTestDevice(context);
        Location location = requestData.getLocation();
        Bundle extras = requestData.getNetworkExtras(AdMobAdapter.class);
        if (requestData.getSearchRequest() != null) {
            AdClientRegistry.searchSupport();
            requestData.getSearchRequest().getQuery();
            throw null;
        }
        boolean manualImpressions = requestData.isManualImpressions();
        String publisherId = requestData.getPublisherId();
        AdInfo adInfo = requestData.getAdInfo();
        if (adInfo != null) {
            new DataParcel(adInfo);
            throw null;
        }
        // The caller's location is found by matching the current stack trace against the app's
        // package name. Without an application context it stays null.
        Context applicationContext = context.getApplicationContext();
        String callerInfo;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            AdClientRegistry.utilities();
            callerInfo = StackUtils.callerLocation(Thread.currentThread().getStackTrace(), packageName);
        } else {
            callerInfo = null;
        }
        boolean familyDesigned = requestData.isFamilyDesigned();
        RequestDefaults defaults = AdSdkState.getInstance().getRequestDefaults();
        // The larger value wins for each tag. For example, a request tag of 0 and a default of 1
        // give 1.
        int max = Math.max(requestData.getChildDirectedTag(), defaults.getChildDirectedTag());
        int max2 = Math.max(requestData.getUnderAgeTag(), defaults.getUnderAgeTag());
        // Ratings are compared by their position in RequestDefaults.RATINGS, and a rating not in
        // the list has index -1, so it loses to any listed one. Example: positions 2 and 1 give a
        // comparator result of 1, so the request's rating is picked.
        String maxRating = Collections.max(Arrays.asList(requestData.getMaxContentRating(), defaults.getMaxContentRating()), (first, second) -> {
            List<String> ratings = RequestDefaults.RATINGS;
            return ratings.indexOf(first) - ratings.indexOf(second);
        });
        List<String> neighboringUrls = requestData.getNeighboringUrls();
        // Category exclusions are also copied into an unmodifiable list. Custom targeting and
        // extras are passed as the getters return them.
        return new AdRequestRecord(8, time, extras, gender, keywordList, testDevice, max, manualImpressions, publisherId, null, location, contentUrl, requestData.getCustomTargeting(), requestData.getExtras(), Collections.unmodifiableList(new ArrayList(requestData.getCategoryExclusions())), requestData.getRequestAgent(), callerInfo, familyDesigned, null, max2, maxRating, neighboringUrls, requestData.getFlags());
    }
}
