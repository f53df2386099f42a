package com.zentaza.batterystatus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;

import com.google.android.gms.ads.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    static AboutActivity launch(boolean adLoaded) {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        if (!adLoaded)
            activity.interstitialAd = new h(activity);
        return activity;
    }

    @Test
    public void upAndBackLeaveThroughTheInterstitialOrDirectly() {
        for (boolean adLoaded : new boolean[] {true, false}) {
            AboutActivity activity = launch(adLoaded);
            assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());

            activity = launch(adLoaded);
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
