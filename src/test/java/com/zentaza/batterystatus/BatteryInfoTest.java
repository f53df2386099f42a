/*
 * Builds BatteryInfo objects from intents that carry one integer extra, and checks how plug and
 * health codes turn into display text.
 */
package com.zentaza.batterystatus;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    static BatteryInfo info(String extra, int code) {
        return new BatteryInfo(new Intent().putExtra(extra, code));
    }

    @Test
    public void plugCodesMapToTheirStatus() {
        // The array index is the code passed in, so code 3 is expected to give null and code 5 is
        // expected to give "Full".
        String[] expected = {"Not Charging", "Charging with AC Source", "Charging with USB", null, "Charging Wirelessly", "Full"};
        for (int code = 0; code < expected.length; code++)
            assertEquals(expected[code], info(BatteryManager.EXTRA_PLUGGED, code).getPlugStatus());
    }

    @Test
    public void healthCodesMapToTheirName() {
        // Codes 0, 1 and 6 all expect "Unspecified". For example, code 3 expects "Over Heat".
        String[] expected = {"Unspecified", "Unspecified", "Good", "Over Heat", "Dead", "Over Voltage", "Unspecified", "Cold"};
        for (int code = 0; code < expected.length; code++)
            assertEquals(expected[code], info(BatteryManager.EXTRA_HEALTH, code).getHealth());
    }
}
