/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no ad network is reachable. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain, empty view: it loads and shows nothing. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
