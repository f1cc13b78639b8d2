/*
 * Renders the layout held in LogoCreateActivity.mainSavedLayout into a bitmap and shows it with
 * Glide. Ads use the same even-count gating as the other screens. RateUS opens a store page
 * through startActivityWithLog, which logs a fixed trace line and then starts the intent.
 */
package com.telnedor.tshirtdesign.Save_work;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telnedor.tshirtdesign.LogoCreateActivity;
import com.telnedor.tshirtdesign.R;
import com.telnedor.tshirtdesign.Utilities;
import com.safedk.android.utils.Logger;

public class Share_Screen extends AppCompatActivity {

    ImageView imageView;
    Button btn_rateUs;

    Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_logos);

        Utilities.setCount_Ads(Share_Screen.this, Utilities.getCount_Ads(Share_Screen.this) + 1);
        if (Utilities.getCount_Ads(Share_Screen.this) % 2 == 0) {
            AdApplovin adApplovin = new AdApplovin();
            RelativeLayout adLayout = findViewById(R.id.banner);
            adApplovin.BannerAd(adLayout, this);

            adApplovin.FullscreenAd_Counter(Share_Screen.this);
        }
        btn_rateUs = findViewById(R.id.rate);

        getImageFromBitmap();
    }


    /**
     * Takes a View so that it can act as a click handler.
     */
    public void RateUS(View v) {
        startActivityWithLog(this,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-store.example/tshirt-design/android")));
    }

    private void getImageFromBitmap() {
        imageView = findViewById(R.id.img);
        try {
            // The bitmap takes the layout's current width and height. If either is 0,
            // Bitmap.createBitmap throws IllegalArgumentException, which is caught, and the field
            // stays null.
            bitmap = createBitmap(LogoCreateActivity.mainSavedLayout.getWidth(), LogoCreateActivity.mainSavedLayout.getHeight(), LogoCreateActivity.mainSavedLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(this).load(bitmap).into(imageView);

    }

    private Bitmap createBitmap(int width, int height, View view) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the view and its children in their current state onto the canvas, and so
        // into the bitmap.
        view.draw(canvas);
        return bitmap;
    }

    // Logs the call and starts the activity, skipping a null intent.
    public static void startActivityWithLog(Share_Screen activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/telnedor/tshirtdesign/Save_work/Share_Screen;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped, while the log line above is still written.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
