/*
 * Checks the ad counter that the screens share, using the real activities under Robolectric. One
 * test opens the editor three times in a row and reads the counter after each open. The other test
 * presets the counter and then counts the children of each screen's banner holder.
 */
package com.telnedor.tshirtdesign;

import static org.junit.Assert.assertEquals;

import android.widget.RelativeLayout;

import com.telnedor.tshirtdesign.Save_work.SaveWork;
import com.telnedor.tshirtdesign.Save_work.Share_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCounterTest {

    @Test
    public void editorCountsToThreeThenStartsAgain() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LogoCreateActivity.class).setup();
        // On a fresh application the first editor open leaves the counter at 2, and each later
        // open adds one until it starts again.
        assertEquals(2, Utilities.getCount_Ads(context));
        Robolectric.buildActivity(LogoCreateActivity.class).setup();
        assertEquals(3, Utilities.getCount_Ads(context));
        // The third open asks for an interstitial and starts the count again.
        Robolectric.buildActivity(LogoCreateActivity.class).setup();
        assertEquals(1, Utilities.getCount_Ads(context));
    }

    @Test
    public void screensLoadABannerOnlyOnAnEvenCount() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The counter is preset through the same helper the screens read, so each screen starts
        // from a known value; one banner child means a banner was loaded and zero means none.
        Utilities.setCount_Ads(context, 1);
        SaveWork even = Robolectric.buildActivity(SaveWork.class).setup().get();
        assertEquals(1, ((RelativeLayout) even.findViewById(R.id.banner)).getChildCount());
        Utilities.setCount_Ads(context, 2);
        Share_Screen odd = Robolectric.buildActivity(Share_Screen.class).setup().get();
        assertEquals(0, ((RelativeLayout) odd.findViewById(R.id.banner)).getChildCount());
    }
}
