package com.telnedor.tshirtdesign;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telnedor.tshirtdesign.Save_work.AdApplovin;

/**
 * Helpers the screens share. The ad counter itself is kept by AdApplovin, so the app has one
 * counter.
 */
public class Utilities {

    public static void setCount_Ads(Context context, int count_Ads) {
        AdApplovin.setCount_Ads(context, count_Ads);
    }

    public static int getCount_Ads(Context context) {
        return AdApplovin.getCount_Ads(context);
    }

    /**
     * Asks the user for the permission when it is not granted yet, and says whether it asked.
     */
    public static boolean requestPermissionIfMissing(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        return true;
    }
}
