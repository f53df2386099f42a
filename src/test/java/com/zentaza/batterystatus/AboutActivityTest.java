/*
 * Checks with Robolectric that the about screen shows an up arrow and that three exits each finish
 * it: the home menu item, the back key, and the interstitial ad's listener reporting that the ad
 * closed.
 */
package com.zentaza.batterystatus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void upBackAndTheClosedInterstitialLeaveTheScreen() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());

        // Each exit gets a freshly set-up activity, because an activity that is already finishing
        // would pass the next assertion regardless.
        activity = Robolectric.setupActivity(AboutActivity.class);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = Robolectric.setupActivity(AboutActivity.class);
        activity.interstitialAd.getAdListener().onAdClosed();
        assertTrue(activity.isFinishing());
    }
}
