/*
 * Lists the images in the public Pictures folder's subfolder named after the app, in a two-column
 * grid. The static files array and pos are read by ShowSave to pick the image it shows. Each
 * creation bumps the shared ad counter and shows ads on even values. onResume lists the folder
 * again and sets a new adapter, so changes made elsewhere appear on return.
 */
package com.telnedor.tshirtdesign.Save_work;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.tshirtdesign.R;
import com.telnedor.tshirtdesign.Utilities;

import java.io.File;

public class SaveWork extends AppCompatActivity {
    public static File[] files;
    public static int pos = 0;
    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_work);

        // Ads run only on even counts: going from 3 to 4 shows a banner and calls the interstitial
        // pacing, while 4 to 5 shows nothing.
        Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            AdApplovin adApplovin = new AdApplovin();
            RelativeLayout adLayout = findViewById(R.id.banner);
            adApplovin.BannerAd(adLayout, this);

            adApplovin.FullscreenAd_Counter(SaveWork.this);
        }

        ((TextView) findViewById(R.id.temp1)).setTypeface(Typeface.createFromAsset(getAssets(), "horizon.otf"));

        recyclerView = findViewById(R.id.recylerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        File saveFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + getResources().getString(R.string.app_name));
        if (saveFile.exists()) {
            // listFiles returns null if the folder cannot be read, which the next check handles.
            files = saveFile.listFiles();
            if(files != null){
                recyclerView.setAdapter(new SaveAdapter(files, this));
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        File saveFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + getResources().getString(R.string.app_name));
        if(saveFile.exists()){
            // Running this on every resume picks up files deleted in ShowSave.
            files = saveFile.listFiles();
            recyclerView.setAdapter(new SaveAdapter(files,SaveWork.this));
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
