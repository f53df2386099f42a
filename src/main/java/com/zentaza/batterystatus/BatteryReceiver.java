/*
 * Forwards each broadcast it receives to MainActivity.updateBatteryInfo(), wrapped in a
 * BatteryInfo; MainActivity registers it for battery-changed broadcasts.
 */
package com.zentaza.batterystatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryReceiver extends BroadcastReceiver {

    final MainActivity activity;

    BatteryReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BatteryInfo info = new BatteryInfo(intent);
        activity.updateBatteryInfo(info);
    }
}
