package com.zentaza.batterystatus;

import com.google.android.gms.ads.a_2;

class AboutAdListener extends a_2 {
    final AboutActivity activity;

    AboutAdListener(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests again before finishing, then closes the About screen.
     */
    @Override
    public void c() {
        activity.requestAd();
        activity.finish();
    }
}
