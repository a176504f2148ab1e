// Stand-in for the Caramel ads SDK.
package com.carameladslib;

public interface AdListener {

    void onAdLoaded();

    void onAdClosed();

    void onAdFailedToLoad(String errorCode);

    void onAdClicked();

    void onAdOpened();

    void onAdRefreshRedirect();

    void onAdRealImpression();
}
