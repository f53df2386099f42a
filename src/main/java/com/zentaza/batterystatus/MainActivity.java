/*
 * Main screen that shows battery health, technology, temperature, voltage, plug status and level,
 * refreshed by a BatteryReceiver registered in onCreate() and removed in onDestroy(). Each update
 * animates the progress bar and level label from 0 up to the new level. Menu picks for the about
 * page, developer page and usage summary first record pendingAction. They then either show the
 * loaded interstitial, leaving MainAdListener to run the action on close, or run the action
 * directly. requestAd() keeps an interstitial loading at creation, on every resume and after every
 * close.
 */
package com.zentaza.batterystatus;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    TextView temperatureView, healthView, voltageView, technologyView, levelView, statusView;
    int batteryLevel = 0;
    ProgressBar batteryBar;
    Intent usageIntent;
    private ResolveInfo usageInfo;
    InterstitialAd interstitialAd;
    /**
     * Which action MainAdListener.onAdClosed() runs: 1 about page, 2 developer page, 3 usage
     * summary; 0 runs nothing.
     */
    int pendingAction = 0;

    /**
     * Created along with the field so it already exists when onCreate() registers it; it holds
     * this activity so it can push updates back.
     */
    private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new MainAdListener(this));
        requestAd();

        temperatureView = (TextView) findViewById(R.id.lbl_battery_temperature);
        healthView = (TextView) findViewById(R.id.lbl_battery_health);
        voltageView = (TextView) findViewById(R.id.lbl_battery_voltage);
        technologyView = (TextView) findViewById(R.id.lbl_battery_technology);
        levelView = (TextView) findViewById(R.id.lbl_battery_level);
        statusView = (TextView) findViewById(R.id.lbl_battery_status);
        batteryBar = (ProgressBar) findViewById(R.id.battery);

        // Battery-changed broadcasts are sticky, so registering delivers the current state right
        // away instead of waiting for the next change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        usageIntent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        // Resolving once here lets checkUsage() show a toast rather than start an intent that no
        // activity can handle; null means no activity was found.
        usageInfo = getPackageManager().resolveActivity(usageIntent, 0);

    }

    void updateBatteryInfo(BatteryInfo info) {
        healthView.setText(info.getHealth());
        technologyView.setText(info.getTechnology());
        temperatureView.setText(info.getTemperature());
        voltageView.setText(info.getVoltage());
        statusView.setText(info.getPlugStatus());

        // Every update restarts from 0, so the bar replays from empty on each broadcast; the
        // duration is 50 ms per percent, so level 80 takes 4000 ms and level 0 takes 0 ms.
        batteryLevel = info.getLevel();
        ProgressAnimation animation = new ProgressAnimation(batteryBar, 0, batteryLevel);
        animation.setDuration(batteryLevel * 50);
        batteryBar.startAnimation(animation);
    }

    final void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        // Reloads on every return, for example after an action opened from the menu, so the next
        // menu pick can show an ad.
        requestAd();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistering balances the registration in onCreate(); when the activity is finishing
        // rather than being recreated, the whole process is ended afterwards.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
        if (isFinishing())
            android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // pendingAction is set before branching so that, if show() runs, the listener's
        // onAdClosed() still knows which page to open.
        switch (item.getItemId()) {
            case R.id.about:
                pendingAction = 1;
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else
                    openAboutPage();
                break;
            case R.id.more_apps:
                pendingAction = 2;
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else
                    openDeveloperPage();
                break;

            case R.id.check_usage:
                pendingAction = 3;
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else
                    checkUsage();
                break;
        }

        // Returns true for every item, unlisted ones included, so the menu event always counts as
        // handled.
        return true;
    }

    /**
     * Also called from MainAdListener after an interstitial closes, so the usageInfo check covers
     * both paths.
     */
    final void checkUsage() {
        if (usageInfo != null) {
            startActivity(usageIntent);
        } else {
            Toast.makeText(getApplicationContext(), "Not Supported!", Toast.LENGTH_SHORT).show();
        }
    }

    final void openDeveloperPage() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
    }

    final void openAboutPage() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    private class ProgressAnimation extends Animation {

        private ProgressBar progressBar;
        private float startValue;
        private float endValue;

        ProgressAnimation(ProgressBar bar, float start, float end) {
            this.progressBar = bar;
            this.startValue = start;
            this.endValue = end;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // Linear interpolation: with start 0 and end 80, an interpolatedTime of 0.5 gives 40,
            // which is written to the bar and to the label as "40 %".
            float value = startValue + (endValue - startValue) * interpolatedTime;
            progressBar.setProgress((int) value);
            levelView.setText(String.format(Locale.getDefault(), "%d %%", (int) value));
        }

    }
}
