/*
 * Adapts a third-party interstitial SDK to the AppLovin MAX interstitial adapter contract.
 * Initialization finishes at once, because no setup applies. Loading builds a fresh ad object,
 * attaches a listener that relays SDK events to the MAX listener, and requests the placement id
 * that MAX supplies. Showing uses the ad kept from the latest load, and destroy detaches that ad's
 * listener and drops it, so a load must come before a show.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.carameladslib.InterstitialAd;

import i.AdUnits;

public class CaramelMediationAdapter extends MediationAdapterBase implements MaxInterstitialAdapter {

    /**
     * Shared by load, show and destroy; it is replaced on every load and cleared by onDestroy.
     */
    private InterstitialAd interstitialAd;

    public CaramelMediationAdapter(final AppLovinSdk sdk) {
        super(sdk);
    }

    @Override
    public void initialize(MaxAdapterInitializationParameters parameters, Activity activity, OnCompletionListener onCompletionListener) {

        log("Initialize");
        // Completes synchronously with DOES_NOT_APPLY and a null message, so MAX never waits on
        // SDK startup.
        onCompletionListener.onCompletion(MaxAdapter.InitializationStatus.DOES_NOT_APPLY, null);
    }

    @Override
    public void loadInterstitialAd(final MaxAdapterResponseParameters parameters,
                                   final Activity activity,
                                   final MaxInterstitialAdapterListener listener) {
        log("start load ad: ");
        // Each load overwrites the stored ad, so a later show always targets the most recent
        // request.
        interstitialAd = new InterstitialAd(activity, AdUnits.INTERSTITIAL, 1);
        // The relay is attached before loadAd so that this request's callbacks reach the listener
        // passed to this call.
        interstitialAd.setAdListener(new InterstitialListener(listener));
        String zoneId = parameters.getThirdPartyAdPlacementId();
        interstitialAd.loadAd(zoneId);
        log("Loading interstitial ad: " + zoneId + "...");
    }

    @Override
    public void onDestroy() {
        log("destroy");
        if (interstitialAd!=null) {
            // Detaching the relay stops SDK events from reaching a MAX listener after destroy.
            interstitialAd.setAdListener(null);
            interstitialAd = null;
        }
    }

    @Override
    public void showInterstitialAd(final MaxAdapterResponseParameters parameters,
                                   final Activity activity,
                                   final MaxInterstitialAdapterListener listener) {
        // The ad is null before any load and after onDestroy; in both cases MAX receives
        // AD_NOT_READY and nothing is shown.
        if (interstitialAd != null) {
            log("showInterstitialAd ");
            interstitialAd.show();
        }else {
            log("showInterstitialAd error");
            listener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
        }
    }
    @Override
    public String getAdapterVersion() {
        return "1";
    }

    @Override
    public String getSdkVersion() {
        return "0.10.8.1";
    }

    /**
     * Forwards Caramel interstitial callbacks to the MAX listener.
     */
    private class InterstitialListener implements com.carameladslib.AdListener {
        private final MaxInterstitialAdapterListener listener;

        private InterstitialListener(final MaxInterstitialAdapterListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAdLoaded() {
            d("Interstitial ad loaded");
            listener.onInterstitialAdLoaded();
        }

        @Override
        public void onAdClosed() {
            d("Interstitial ad closed");
            listener.onInterstitialAdHidden();
        }

        @Override
        public void onAdFailedToLoad(String errorCode) {
            e("Interstitial failed to load: " + errorCode);
            // Every load failure maps to NO_FILL; the SDK's error code is only logged.
            listener.onInterstitialAdLoadFailed(MaxAdapterError.NO_FILL);
        }

        @Override
        public void onAdClicked() {
            d("Interstitial ad clicked");
            listener.onInterstitialAdClicked();
        }

        /**
         * Opening maps to MAX "displayed" and closing maps to "hidden", giving MAX the full show
         * lifecycle.
         */
        @Override
        public void onAdOpened() {
            d("Interstitial did open");
            listener.onInterstitialAdDisplayed();
        }

        /**
         * Refresh-redirect and real-impression events raise no MAX callback.
         */
        @Override
        public void onAdRefreshRedirect() {

        }

        @Override
        public void onAdRealImpression() {

        }
    }

}
