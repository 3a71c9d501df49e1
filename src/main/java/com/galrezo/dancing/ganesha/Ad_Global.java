/*
 * Holds app-wide ad settings and two static helpers. Get_Banner puts a banner into the
 * RelativeLayout with id adView in the calling Activity. Get_Full loads an interstitial that
 * Ad_Listener_Class shows as soon as it arrives. Both helpers do nothing when AdStatus is false or
 * isOnline reports no connection, and both pick the test or live unit id from isTestAppAds. The
 * latest banner stays in the static adView so that a screen can destroy it later.
 */
package com.galrezo.dancing.ganesha;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Ad_Global{
    /**
     * Latest banner made by Get_Banner; each call replaces it, and Animation_Page_Activity
     * destroys and clears it when the screen that owns it is destroyed.
     */
    public static AdView adView;
    public static InterstitialAd interstitial;
    public static String AD_Banner_ID_TEST = "ca-app-pub-3940256099942544/6300978111";
    public static String AD_Full_ID_Test = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_Banner = "ca-app-pub-0000000000000000/0000000000";
    public static String AD_Full = "ca-app-pub-0000000000000000/1111111111";
    /**
     * When true, both helpers request the test unit ids instead of AD_Banner and AD_Full.
     */
    public static boolean isTestAppAds = false;
    /**
     * Master switch: false makes Get_Banner and Get_Full return without doing anything.
     */
    public static boolean AdStatus = true;
    public static Boolean full_Ad = false;

    public static  void Get_Banner(Context context) {
        if (AdStatus) {
            try {
                // The cast requires context to be an Activity. A non-Activity context, or a layout
                // without R.id.adView, ends in the catch below once the container is used, and no
                // banner is shown.
                RelativeLayout r_lay = ((Activity) context).findViewById(R.id.adView);
                if (isOnline(context)) {
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    r_lay.setVisibility(View.VISIBLE);
                    adView = new AdView(context);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(isTestAppAds ? AD_Banner_ID_TEST : AD_Banner);
                    r_lay.addView(adView);
                    adView.loadAd(adRequest);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    public static void Get_Full(Context context) {
        if (AdStatus) {
            try {
                if (isOnline(context)) {
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd interstitialAd = new InterstitialAd(context);
                    interstitialAd.setAdUnitId(isTestAppAds ? AD_Full_ID_Test : AD_Full);
                    interstitialAd.loadAd(adRequest);
                    // The new InterstitialAd is held only by its listener, not by the static
                    // interstitial field, so each call starts a separate load.
                    interstitialAd.setAdListener(new Ad_Listener_Class(interstitialAd));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows its interstitial the moment loading finishes. The failure, left-application and closed
     * callbacks do nothing, so a failed load is dropped without a retry.
     */
    static class Ad_Listener_Class extends AdListener {
        private final InterstitialAd interstitialAd;

        Ad_Listener_Class(InterstitialAd interstitialAd) {
            this.interstitialAd = interstitialAd;
        }

        @Override
        public void onAdLoaded() {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }

        @Override
        public void onAdFailedToLoad(int i) {

        }

        @Override
        public void onAdLeftApplication() {

        }
        @Override
        public void onAdClosed() {

        }
    }
    public static boolean isOnline(Context context) {
        ConnectivityManager cManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline. A network that is still connecting counts as
        // online.
        return ( cManager.getActiveNetworkInfo() != null && cManager.getActiveNetworkInfo().isConnectedOrConnecting() );

    }
}
