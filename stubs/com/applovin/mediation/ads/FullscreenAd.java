// Part of the AppLovin MAX stand-in: what its full-screen ads share. Their loads always fail, so
// they are never ready.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;

abstract class FullscreenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAd.failLoad(listener, adUnitId);
    }

    public boolean isReady() {
        return false;
    }
}
