/*
 * Closes the about screen once its interstitial is dismissed, after first queuing a fresh
 * interstitial load.
 */
package com.zentaza.batterystatus;

import com.google.android.gms.ads.AdListener;

class AboutAdListener extends AdListener {
    final AboutActivity activity;

    AboutAdListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.requestAd();
        activity.finish();
    }
}
