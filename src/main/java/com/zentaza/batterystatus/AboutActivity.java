package com.zentaza.batterystatus;

import android.os.Bundle;
import android.support.v7.a.m;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;

/**
 * About screen with a banner and an interstitial; both the Up button and Back leave through the
 * interstitial whenever interstitialAd.a() is true.
 */
public class AboutActivity extends m {

    h interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        i.a(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView adView = (AdView) findViewById(R.id.adView);
        c_2 adRequest = new c_2.a().a();
        adView.a(adRequest);

        interstitialAd = new h(this);
        interstitialAd.a(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitialAd.a(new AboutAdListener(this));
        requestAd();

        g().a(true);
    }

    final void requestAd() {
        c_2 adRequest = new c_2.a().a();
        interstitialAd.a(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // When b() runs, the screen is not finished here; AboutAdListener.c() finishes it
                // instead.
                if (interstitialAd.a())
                    interstitialAd.b();
                else
                    finish();

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.a())
            interstitialAd.b();
        else {
            super.onBackPressed();
            finish();
        }
    }
}
