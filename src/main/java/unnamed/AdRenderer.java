/*
 * Adapter renderer for banner ads. loadAd wraps the adapter's loaded view into a banner component
 * and connects its events and callback. renderAd picks the ad size and asks the adapter to request
 * a banner. Both methods cast the wrapper's adapter to AdapterBridge and its listener to
 * AdapterListener or AdapterCallback, so a wrapper holding other types fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class AdRenderer implements AdapterRenderer {
    public final Context context;
    public final SdkInfo clientInfo;
    public final AdComponentFactory adFactory;

    public final Executor executor;

    public AdRenderer(Context context, SdkInfo clientInfo, AdComponentFactory adFactory, Executor executor) {
        this.context = context;
        this.clientInfo = clientInfo;
        this.adFactory = adFactory;
        this.executor = executor;
    }

    @Override
    public final Object loadAd(LoadContext loadContext, AdResponseInfo responseInfo, AdapterWrapper wrapper) throws AdapterException {
        AdComponentFactory factory = this.adFactory;
        String adapterName = wrapper.adapterName;
        // The key ties the component to this load context, this response and the adapter's name.
        AdRequestKey requestKey = new AdRequestKey(loadContext, responseInfo, adapterName);
        View view = ((AdapterBridge) wrapper.adapter).getView();
        ViewBinder binder = AdapterViewBinders.forAdapter((AdapterBridge) wrapper.adapter);
        // Only the first size is used, and an empty adSizes list makes get(0) throw
        // IndexOutOfBoundsException.
        AdSizeSpec sizeSpec = responseInfo.adSizes.get(0);
        BannerComponent component = factory.create(requestKey, new BannerViewConfig(view, null, binder, sizeSpec));
        // The adapter's view is fetched again here and attached to the component's view holder.
        component.viewHolder().attachView(((AdapterBridge) wrapper.adapter).getView());
        // Component events reach the adapter through the forwarder and are delivered on the
        // executor given at construction.
        component.events().addListener(new AdapterEventForwarder((AdapterBridge) wrapper.adapter), this.executor);
        ((AdapterListener) wrapper.listener).setCallback(component.callback());
        return component.ad();
    }

    @Override
    public final void renderAd(LoadContext loadContext, AdResponseInfo responseInfo, AdapterWrapper wrapper) throws AdapterException {
        AdSizeRecord adSize = loadContext.target.params.adSize;
        // A fluid size is rebuilt from its own width and height; any other size is derived from
        // all sizes in the response.
        if (adSize.isFluid) {
            adSize = new AdSizeRecord(this.context, SizeSpec.of(adSize.width, adSize.height));
        } else {
            adSize = AdSizeUtils.fromSizes(this.context, responseInfo.adSizes);
        }
        // When versionCode is below 4100000 the adapter gets the older call, which takes no
        // consent extras. At 4100000 or above the extras are parsed from the response JSON and
        // passed as well.
        if (this.clientInfo.versionCode < 4100000) {
            ((AdapterBridge) wrapper.adapter).requestBannerLegacy(this.context, adSize, loadContext.target.params.adRequest, responseInfo.adapterConfig.toString(), (AdapterCallback) wrapper.listener);
        } else {
            ((AdapterBridge) wrapper.adapter).requestBanner(this.context, adSize, loadContext.target.params.adRequest, responseInfo.adapterConfig.toString(), ResponseExtras.fromJson(responseInfo.consentExtras), (AdapterCallback) wrapper.listener);
        }
    }
}
