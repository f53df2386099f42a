/*
 * Wraps one battery-changed broadcast Intent and turns its extras into display strings and a level
 * for the main screen.
 */
package com.zentaza.batterystatus;

import android.content.Intent;
import android.os.BatteryManager;

class BatteryInfo {

    private Intent intent;

    BatteryInfo(Intent intent) {
        this.intent = intent;
    }

    String getPlugStatus() {
        // A missing extra gives -1, which matches no branch below, so null is returned; plugged
        // value 5 yields "Full", and any other unlisted value also returns null.
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        String status = null;

        if (plugged == 0)
            status = "Not Charging";
        else if (plugged == BatteryManager.BATTERY_PLUGGED_AC)
            status = "Charging with AC Source";
        else if (plugged == BatteryManager.BATTERY_PLUGGED_USB)
            status = "Charging with USB";
        else if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS)
            status = "Charging Wirelessly";
        else if (plugged == 5)
            status = "Full";

        return status;
    }

    String getTemperature() {
        // The extra is read as tenths of a degree, so 253 becomes "25.3 °C"; a missing extra
        // prints "-0.1 °C".
        return (float) intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10 + " °C";
    }

    String getVoltage() {
        return intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) + " mV";
    }

    String getHealth() {

        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
        String status = null;

        // Any code not listed, including the -1 default, falls through to Unspecified, so this
        // method never returns null.
        if (health == BatteryManager.BATTERY_HEALTH_COLD)
            status = "Cold";
        else if (health == BatteryManager.BATTERY_HEALTH_GOOD)
            status = "Good";
        else if (health == BatteryManager.BATTERY_HEALTH_DEAD)
            status = "Dead";
        else if (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE)
            status = "Over Voltage";
        else if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT)
            status = "Over Heat";
        else
            status = "Unspecified";

        return status;
    }

    String getTechnology() {
        return intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
    }

    int getLevel() {
        // Defaults to 0 when the extra is absent, so the main screen then animates to an empty
        // bar.
        return intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
    }

}
