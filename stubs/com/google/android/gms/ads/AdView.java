/*
 * Stand-in for the ad SDK's banner view, which is not served here and not rebuilt. It takes its
 * place in layouts; no ad server answers, so a load reports its failure to the listener on the
 * main thread and nothing is ever shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.nm;
import unnamed.pm;
import unnamed.um;

public class AdView extends FrameLayout {

    /** Loads as the interstitial stand-in does. */
    public um ad;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ad = new um(context);
    }

    public void setAdListener(nm listener) {
        ad.d(listener);
    }

    /** Loads a banner for the request: it fails, as no ad server answers. */
    public void b(pm request) {
        ad.c(request);
    }

    /** Destroys the banner. */
    public void a() {
    }

    /** Pauses the banner. */
    public void c() {
    }

    /** Resumes the banner. */
    public void d() {
    }
}
