/*
 * Shows one saved image, SaveWork.files[SaveWork.pos]. Tapping share sends that file to other apps
 * through a chooser. Tapping delete opens a confirmation dialog; on yes the file is deleted and
 * the activity finishes, and SaveWork's onResume then lists the folder again. The ad counter is
 * bumped here as well, but on even counts only a banner is shown, with no interstitial. onClick
 * tells the two buttons apart by comparing view identity.
 */
package com.telnedor.tshirtdesign.Save_work;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.telnedor.tshirtdesign.R;
import com.telnedor.tshirtdesign.Utilities;
import com.safedk.android.utils.Logger;

public class ShowSave extends AppCompatActivity implements View.OnClickListener {

    ImageView imageView;

    TextView del, share;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_save);

        Utilities.setCount_Ads(this, Utilities.getCount_Ads(this) + 1);
        if (Utilities.getCount_Ads(this) % 2 == 0) {
            AdApplovin adApplovin = new AdApplovin();
            RelativeLayout adLayout = findViewById(R.id.banner);
            adApplovin.BannerAd(adLayout, this);
        }

        imageView = findViewById(R.id.image);
        del = findViewById(R.id.del);
        share = findViewById(R.id.share);

        // Requires SaveWork.files to be filled in and pos to be a valid index before this activity
        // starts.
        Glide.with(this).load(SaveWork.files[SaveWork.pos]).into(imageView);
        del.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == del) {
            delDialog();
        } else if (v == share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My Logo");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name));
            // FileProvider builds the content URI from the package name plus ".provider".
            // getUriForFile throws IllegalArgumentException when no matching provider path covers
            // the file.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShowSave.this, getApplicationContext().getPackageName() + ".provider", SaveWork.files[SaveWork.pos]));
            shareIntent.setType("image/png");
            // The read grant lets the receiving app open the content URI without storage
            // permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Goes through a chooser so the user picks the target app each time.
            startActivityWithLog(this, Intent.createChooser(shareIntent, "send"));
        }
    }

    private void delDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.delete_alert);
        TextView yes = dialog.findViewById(R.id.deleteYes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file is deleted before the dialog closes and the activity finishes, so the
                // list screen sees the change on resume.
                SaveWork.files[SaveWork.pos].delete();
                dialog.dismiss();
                ShowSave.this.finish();
            }
        });
        TextView no = dialog.findViewById(R.id.deleteNo);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Touching outside the dialog does not close it, so only the yes and no buttons dismiss
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window lets the delete_alert layout's own background set the dialog's
        // look.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    // Logs the call and starts the activity, skipping a null intent.
    public static void startActivityWithLog(ShowSave activity, Intent intent) {
        // A null intent is skipped, while the log line above is still written.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/telnedor/tshirtdesign/Save_work/ShowSave;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
