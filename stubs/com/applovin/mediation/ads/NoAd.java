// Part of the AppLovin MAX stand-in: no ad service is reachable here, so every load fails.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;

final class NoAd {
    private NoAd() {
    }

    /** Reports the failed load on the main thread, as the SDK reports its loads. */
    static void failLoad(final MaxAdListener listener, final String adUnitId) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(adUnitId, () -> "No fill: no ad service in this build");
            }
        });
    }
}
