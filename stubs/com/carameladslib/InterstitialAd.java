// Stand-in for the Caramel ads SDK, with no ad server: any non-empty zone id fills.
package com.carameladslib;

import android.content.Context;

import i.AdUnits;

public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, AdUnits adUnit, int count) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(String zoneId) {
        loaded = zoneId != null && !zoneId.isEmpty();
        if (loaded) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad("no zone id");
        }
    }

    public void show() {
        if (loaded) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
