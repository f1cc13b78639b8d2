// Stand-in for the AppLovin MAX SDK's app-open ad: its loads always fail, so it is never ready.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends FullscreenAd {

    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void showAd() {
    }
}
