/*
 * Runs the action MainActivity recorded in pendingAction once its interstitial is dismissed, after
 * first requesting a new interstitial; 0 or any other value opens nothing.
 */
package com.zentaza.batterystatus;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {

    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.requestAd();

        if (activity.pendingAction == 1)
            activity.openAboutPage();
        else if (activity.pendingAction == 2)
            activity.openDeveloperPage();
        else if (activity.pendingAction == 3)
            activity.checkUsage();

    }
}
