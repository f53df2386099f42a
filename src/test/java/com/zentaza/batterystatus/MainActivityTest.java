/*
 * Drives MainActivity through Robolectric. Battery-changed broadcasts, whether sticky or sent
 * later, must fill six labels and a progress bar, and menu items must start other screens or show
 * a toast. Recreation must keep the process and a single receiver, while finishing must kill the
 * process and unregister every receiver.
 */
package com.zentaza.batterystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds a fully populated battery intent in which only the level varies. The other extras
     * match the fixed strings the tests expect: temperature 253 shows as "25.3 °C" and voltage
     * 4100 shows as "4100 mV".
     */
    static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 253)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
    }

    static MainActivity launch() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    static void assertReadings(MainActivity activity, String... expected) {
        // Idles the main looper for ten simulated seconds so that queued or delayed work on it
        // runs before the labels are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The order of these ids fixes the order of the expected strings: health, technology,
        // temperature, voltage, status, level.
        int[] ids = {R.id.lbl_battery_health, R.id.lbl_battery_technology, R.id.lbl_battery_temperature,
                R.id.lbl_battery_voltage, R.id.lbl_battery_status, R.id.lbl_battery_level};
        for (int n = 0; n < ids.length; n++)
            assertEquals(expected[n], ((TextView) activity.findViewById(ids[n])).getText().toString());
    }

    @Test
    public void startShowsTheStickyBatteryState() {
        // The broadcast is made sticky before launch, so the readings can only come from the
        // sticky intent that is present when the activity starts.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(80));
        MainActivity activity = launch();

        assertReadings(activity, "Good", "Li-ion", "25.3 °C", "4100 mV", "Charging with AC Source", "80 %");
        assertEquals(80, activity.batteryBar.getProgress());
    }

    @Test
    public void rotationRecreatesTheScreenAndOnlyLeavingEndsTheProcess() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // After recreation the process must still be alive and exactly one receiver must be
        // registered, so the old instance's receiver has to be gone.
        controller.recreate();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());

        // Calling finish() before destroy marks the activity as finishing rather than recreated.
        // Only in that case is the process expected to be killed.
        controller.get().finish();
        controller.pause().stop().destroy();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void laterBroadcastsReplaceTheReadings() {
        MainActivity activity = launch();

        activity.sendBroadcast(battery(42));
        assertReadings(activity, "Good", "Li-ion", "25.3 °C", "4100 mV", "Charging with AC Source", "42 %");

        // This intent has no extras, so the expected texts are what missing values produce, for
        // example "-0.1 °C", "-1 mV" and "0 %".
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        assertReadings(activity, "Unspecified", "", "-0.1 °C", "-1 mV", "", "0 %");
    }

    @Test
    public void aboutOpensDirectlyAndAgainWhenTheInterstitialCloses() {
        MainActivity activity = launch();

        shadowOf(activity).clickMenuItem(R.id.about);
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Closing the interstitial must start the about screen again, which appears as a second
        // started activity.
        activity.interstitialAd.getAdListener().onAdClosed();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAppsViewsTheDeveloperPage() {
        MainActivity activity = launch();

        shadowOf(activity).clickMenuItem(R.id.more_apps);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"), started.getData());
    }

    @Test
    public void checkUsageStartsTheSummaryOrSaysNotSupported() {
        MainActivity activity = launch();
        // Nothing resolves the power-usage action yet, so the "Not Supported!" toast is expected.
        shadowOf(activity).clickMenuItem(R.id.check_usage);
        assertEquals("Not Supported!", ShadowToast.getTextOfLatestToast());

        ResolveInfo summary = new ResolveInfo();
        summary.activityInfo = new ActivityInfo();
        summary.activityInfo.packageName = "com.android.settings";
        summary.activityInfo.name = "PowerUsageSummary";
        // Registers a resolver entry for the action, then launches a fresh activity before
        // clicking the menu item again.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY), summary);
        activity = launch();
        shadowOf(activity).clickMenuItem(R.id.check_usage);
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void labelsUseTheFontNamedInTheLayout() {
        MainActivity activity = launch();

        // A plain TextView carries the default typeface, so inequality shows that a different font
        // was applied to the health label.
        assertNotEquals(new TextView(activity).getTypeface(), activity.healthView.getTypeface());
    }
}
