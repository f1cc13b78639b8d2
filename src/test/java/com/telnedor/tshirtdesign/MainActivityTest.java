/*
 * Starts the home screen under Robolectric and follows each of its buttons to the intent it fires,
 * building the next screen from that intent where there is one. One test checks what the home
 * screen does as it starts: the banner, the failed ad loads and the storage permission request.
 */
package com.telnedor.tshirtdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.telnedor.tshirtdesign.Save_work.SaveWork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so clicks work at
     * once.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsBannerAsksForAdsAndPermission() {
        MainActivity activity = start();
        RelativeLayout banner = activity.findViewById(R.id.banner);
        // The banner holder's first child must be the ad view, and after the ad loads fail the
        // holder ends up INVISIBLE.
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        Idle.until(() -> true);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // The banner's and the app-open ad's failed loads.
        assertEquals(2, ShadowLog.getLogsForTag("onAdLoadFailed: ").size());
        // READ_EXTERNAL_STORAGE must be among the permissions in the last request.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    @Test
    public void createOpensTheEditor() {
        MainActivity activity = start();
        activity.findViewById(R.id.create).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogoCreateActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, the editor opens on the background tool bar, with the
        // other three bars INVISIBLE and a two-item list.
        LogoCreateActivity editor = Robolectric.buildActivity(LogoCreateActivity.class, next).setup().get();
        assertNotNull(editor.findViewById(R.id.bottom_navigation));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.background_mainBtn_layout).getVisibility());
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.logo_mainBtn_layout).getVisibility());
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.shape_mainBtn_layout).getVisibility());
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.text_mainBtn_layout).getVisibility());
        androidx.recyclerview.widget.RecyclerView list = editor.findViewById(R.id.items_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void savedOpensTheGalleryWithItsFont() {
        MainActivity activity = start();
        activity.findViewById(R.id.saved).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        SaveWork saved = Robolectric.buildActivity(SaveWork.class, next).setup().get();
        Typeface title = ((TextView) saved.findViewById(R.id.temp1)).getTypeface();
        // The title must use a typeface other than Typeface.DEFAULT, which shows that the gallery
        // sets its own font.
        assertNotNull(title);
        assertNotSame(Typeface.DEFAULT, title);
    }

    @Test
    public void shareAppStartsAChooser() {
        MainActivity activity = start();
        activity.findViewById(R.id.share_app).performClick();
        // The share intent is wrapped in a chooser; the inner ACTION_SEND carries the subject and
        // a text that holds the app's link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Check out this app!", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://app.example/android"));
    }
}
