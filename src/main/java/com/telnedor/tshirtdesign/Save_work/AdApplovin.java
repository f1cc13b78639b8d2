/*
 * Shows AppLovin MAX ads: a banner placed into a caller's layout, and an interstitial that is only
 * loaded on every third call of FullscreenAd_Counter. The banner's container is made visible when
 * an ad loads and INVISIBLE when loading or display fails. The interstitial pacing uses an int
 * counter kept in the app's private SharedPreferences file, named after the package. Starting from
 * the default of 1, the first call stores 2, the second stores 3, and the third resets it to 1 and
 * loads an ad. That ad shows itself once loaded.
 */
package com.telnedor.tshirtdesign.Save_work;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;

public class AdApplovin {

    /**
     * Ad unit ids read when the banner view and the interstitial are created; being public static,
     * any change must happen before those calls.
     */
    public static String BannerAdID ="YOUR_BANNER_AD_UNIT_ID";
    public static String FullscreenAdID = "YOUR_FULLSCREEN_AD_UNIT_ID";

    /**
     * Each BannerAd call replaces this reference, so an instance keeps only its latest banner.
     */
    private MaxAdView adView;
    private static final String Count_Ads = "Count_Ads";

    /**
     * Static, so it is shared by all instances; the null checks below make dismissal do nothing
     * while it is unset.
     */
    static ProgressDialog progressDialog;

    public void BannerAd(final RelativeLayout Ad_Layout, Context context){

        // Step 1. create a MaxAdView with the banner ad unit id
        adView = new MaxAdView( BannerAdID ,  context);

        // Step 2. Set size (width or height) of the ad to a constant or derive from the screen's size.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Banner height: 90dp on tablets, 50dp on phones, converted to pixels.
        int heightPx =AppLovinSdkUtils.dpToPx(context, AppLovinSdkUtils.isTablet(context)? 90 : 50);
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
        adView.setBackgroundColor(Color.WHITE);

        // Step 3. Set ad listener
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The container becomes visible only after a successful load, so an empty banner
                // area is never shown.
                Ad_Layout.setVisibility(View.VISIBLE);
                Log.e("onAdLoaded 1: ","");
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // INVISIBLE rather than GONE keeps the container's space in the layout.
                Ad_Layout.setVisibility(View.INVISIBLE);
                Log.e("onAdLoadFailed: ",maxError.getMessage());
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                Ad_Layout.setVisibility(View.INVISIBLE);
                Log.e("onAdDisplayFailed: ",maxError.getMessage());
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) { Log.e("onAdDisplayed 2: ","");
            }

            @Override
            public void onAdHidden(MaxAd maxAd) { }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) { }

            @Override
            public void onAdExpanded(MaxAd ad) { }
        });

        // Step 3.5 add the view to the layout
        Ad_Layout.addView(adView);

        // Step 4. Load an ad
        adView.loadAd();
    }

    /**
     * Writes with apply(), so the value is saved asynchronously but later reads in the same
     * process see it at once.
     */
    public static void setCount_Ads(Context context, int count_Ads) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        preferences.edit().putInt(Count_Ads, count_Ads).apply();
    }

    public static int getCount_Ads(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A missing key reads as 1, which is where the pacing starts.
        return preferences.getInt(Count_Ads, 1);
    }

    public void FullscreenAd_Counter(final Activity context){

        int count_Ads = getCount_Ads(context);
        if (count_Ads >= 3) {
            // The counter is reset before loading, so a failed or thrown load still uses up this
            // turn; the next attempt comes two calls later.
            setCount_Ads(context, 1);
            try {
                MaxInterstitialAd interstitialAd = new MaxInterstitialAd(FullscreenAdID, context);
                interstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        // The ad is shown from the load callback itself, so it appears as soon as
                        // it arrives; isReady guards against showing an ad that is not ready.
                        if (interstitialAd.isReady()) {
                            interstitialAd.showAd(context);
                        }
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        // The dialog is closed only when the ad is actually on screen.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {

                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                    }

                });

                // Loading is asynchronous; any exception from creating or loading the ad is
                // swallowed.
                interstitialAd.loadAd();
            } catch (Exception ignore){

            }
        } else {
            setCount_Ads(context, count_Ads + 1);

            // When no ad is due, the dialog is closed at once.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

}
