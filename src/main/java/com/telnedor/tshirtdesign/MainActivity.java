/*
 * Runs the home screen: it locks a portrait layout, attaches a banner ad, starts loading an
 * app-open ad whose callbacks come back to this activity, and asks for storage permissions on
 * creation. Click handlers open the create screen, the saved-work screen or a share chooser, and
 * each launch goes through startActivityWithLog. The app-open ad is loaded in onCreate and shown
 * from onAdLoaded, so it appears whenever the load finishes rather than at a fixed point.
 */
package com.telnedor.tshirtdesign;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.telnedor.tshirtdesign.Save_work.AdApplovin;
import com.telnedor.tshirtdesign.Save_work.SaveWork;
import com.safedk.android.utils.Logger;

public class MainActivity extends AppCompatActivity implements MaxAdListener {

    /**
     * Kept as a field because onAdLoaded must query and show the same instance that onCreate
     * loaded.
     */
    private MaxAppOpenAd appOpenAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        Utilities.setCount_Ads(MainActivity.this, 0);
        Utilities.setCount_Ads(MainActivity.this, Utilities.getCount_Ads(MainActivity.this) + 1);
        if (Utilities.getCount_Ads(MainActivity.this) % 2 == 0) {
            new AdApplovin().BannerAd(findViewById(R.id.banner), this);
        } else {
            new AdApplovin().BannerAd(findViewById(R.id.banner), this);
        }


        appOpenAd = new MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", this);
        // The listener is registered before loadAd so that this activity receives the load result
        // callbacks.
        appOpenAd.setListener(this);
        appOpenAd.loadAd();

        requestStoragePermissions();
    }


    /**
     * Public with a single View parameter, the signature an XML android:onClick handler needs.
     */
    public void launchCreateActivity(View view) {
        startActivityWithLog(MainActivity.this, new Intent(this, LogoCreateActivity.class));
    }

    public void launchSavedActivity(View view) {
        startActivityWithLog(MainActivity.this, new Intent(this, SaveWork.class));
    }

    /**
     * Wraps the plain-text send intent in a chooser so the user picks the target app each time.
     */
    public void shareAppOnClick(View view) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Check out this app!");
        intent.putExtra(Intent.EXTRA_TEXT, "Hey, I found this cool app:\n" + "https://app.example/android");
        startActivityWithLog(MainActivity.this, Intent.createChooser(intent, "Share via"));
    }


    /**
     * If write access is already granted, the first test is false and the whole condition fails,
     * so read access is never requested here.
     */
    private void requestStoragePermissions() {
        // The read permission is only checked once the write permission check went through
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Utilities.requestPermissionIfMissing(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Utilities.requestPermissionIfMissing(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    @Override
    public void onAdLoaded( @NonNull MaxAd ad) {
        Log.e("onAdLoaded: ", "");
        // Shows the ad as soon as it loads. The isReady guard skips the show call if the ad cannot
        // be displayed yet.
        if (appOpenAd.isReady())
            appOpenAd.showAd();
    }

    @Override
    public void onAdDisplayed( @NonNull MaxAd ad) {
        Log.e("onAdDisplayed: ", "");
    }

    @Override
    public void onAdHidden( @NonNull MaxAd ad) {
        Log.e("onAdHidden: ", "");
    }

    @Override
    public void onAdClicked( @NonNull MaxAd ad) {
        Log.e("onAdClicked: ", "");
    }

    @Override
    public void onAdLoadFailed( @NonNull String adUnitId,  @NonNull MaxError error) {
        // Failures are only logged and no retry is made, so no app-open ad appears from this load.
        Log.e("onAdLoadFailed: ", error.getMessage());
    }

    @Override
    public void onAdDisplayFailed( @NonNull MaxAd ad,  @NonNull MaxError error) {
        Log.e("onAdDisplayFailed: ", error.getMessage());
    }

    /**
     * Static helper that takes the activity explicitly. The log line is written before the null
     * check, so it appears even when a null intent returns without launching anything.
     */
    public static void startActivityWithLog(MainActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/telnedor/tshirtdesign/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
