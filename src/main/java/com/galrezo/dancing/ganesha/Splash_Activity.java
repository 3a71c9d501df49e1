/*
 * Shows a full-screen splash while one interstitial loads, then moves on to Start_First_Activity.
 * Three paths lead there: the ad is closed; the load fails and a 3000 ms timer fires; or a 15000
 * ms fallback timer fires. The two timers act only while Ad_Show is still true.
 */
package com.galrezo.dancing.ganesha;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one interstitial, then opens Start_First_Activity. Ad_Show is true only while no ad has
 * been shown, no navigation has happened and the splash has not been destroyed.
 */
public class Splash_Activity extends Activity {

    Boolean full_Ad = false;
    /**
     * Used only as the wait after a failed load; the fallback timer has its own 15000 ms delay.
     */
    private int TIME_OUT = 3000;
    private Boolean isLoaded = true;
    InterstitialAd interstitial;
    boolean Ad_Show = false;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flag come before super.onCreate and setContentView,
        // because requestWindowFeature must run before any content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        // Covers a load that neither succeeds nor fails in time. It is posted before Ad_Show
        // becomes true, but the flag is read only when the timer fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }

            }
        }, 15000);

        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        // Always requests AD_Full; isTestAppAds is not consulted here.
        interstitialAd.setAdUnitId(Ad_Global.AD_Full);
        interstitialAd.loadAd(adRequest);

        Ad_Show = true;

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing Ad_Show before show makes both timers skip navigation while the ad is
                // on screen; onAdClosed does the navigation instead.
                if (interstitialAd.isLoaded() && Ad_Show) {
                    Ad_Show = false;
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // A failed load waits TIME_OUT (3000 ms) before navigating, unless another path
                // has already cleared Ad_Show.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Ad_Show) {
                            GoToMainScreen();
                        }

                    }
                }, TIME_OUT);
            }

            @Override
            public void onAdClosed() {
                GoToMainScreen();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

            }
        });
    }

    /**
     * Clears Ad_Show first, so a timer that is still pending finds it false and does not open
     * Start_First_Activity a second time.
     */
    private void GoToMainScreen() {
        Ad_Show = false;
        Intent i = new Intent(Splash_Activity.this, Start_First_Activity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disables both timers and a late onAdLoaded, so a splash the user left opens nothing.
        Ad_Show = false;
        super.onDestroy();
    }


}
