/*
 * Shows the about layout with a banner ad and keeps one interstitial loading through requestAd().
 * Leaving by Up or Back shows that interstitial when it is ready, and AboutAdListener then reloads
 * it and finishes the screen; otherwise the screen closes at once.
 */
package com.zentaza.batterystatus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * About screen with a banner and an interstitial; both the Up button and Back leave through the
 * interstitial whenever interstitialAd.isLoaded() is true.
 */
public class AboutActivity extends AppCompatActivity {

    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // The listener holds this activity so its onAdClosed() can call requestAd() and finish()
        // on it.
        interstitialAd.setAdListener(new AboutAdListener(this));
        requestAd();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Builds a fresh request on each call; it runs at creation and again from the listener after
     * each close, so a later exit can find an ad ready.
     */
    final void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // When show() runs, the screen is not finished here; AboutAdListener.onAdClosed()
                // finishes it instead.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else
                    finish();

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Works like the Up handling: the ad path skips super.onBackPressed(), so the screen stays
        // open until the ad is closed.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else {
            super.onBackPressed();
            finish();
        }
    }
}
