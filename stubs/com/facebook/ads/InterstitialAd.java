// Stands in for the Facebook Audience Network interstitial ad (com.facebook.ads.InterstitialAd).
// There is no ad network here, so an ad never loads and show() is never reached.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    /**
     * Both arguments are ignored in this stub, whereas the real Audience Network ad keeps the
     * placement id to request ads for it.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Does nothing, so isAdLoaded stays false.
     */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
