/*
 * Drives the Caramel mediation adapter through the MAX calls initialize, load, show and onDestroy,
 * where the Caramel SDK fills any non-empty zone id. It checks the exact order of callbacks, which
 * are written as text into one shared buffer.
 */
package com.applovin.mediation.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.sdk.AppLovinSdk;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaramelMediationAdapterTest {

    private final StringBuilder events = new StringBuilder();
    /**
     * Records each call by dropping the 16-character onInterstitialAd prefix, then appending the
     * first argument if there is one, and a space. For example,
     * onInterstitialAdLoadFailed(NO_FILL) becomes "LoadFailedNO_FILL ".
     */
    private final MaxInterstitialAdapterListener listener = (MaxInterstitialAdapterListener) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {MaxInterstitialAdapterListener.class},
            (proxy, method, arguments) -> events.append(method.getName().substring(16) + (arguments == null ? "" : arguments[0]) + " "));
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CaramelMediationAdapter adapter = new CaramelMediationAdapter(new AppLovinSdk());

    @Test
    public void loadsAndShows() {
        // The expected "DOES_NOT_APPLY null " prefix means the adapter must complete with that
        // status and a null message.
        adapter.initialize(null, activity, (status, message) -> events.append(status + " " + message + " "));
        // The lambda implements the parameters' single method and returns the placement id.
        adapter.loadInterstitialAd(() -> "zone", activity, listener);
        adapter.showInterstitialAd(null, activity, listener);
        assertEquals("DOES_NOT_APPLY null Loaded Displayed Hidden ", events.toString());
    }

    @Test
    public void failsWithoutAnAdOrAPlacement() {
        // Showing before any load is expected to fail with AD_NOT_READY.
        adapter.showInterstitialAd(null, activity, listener);
        // An empty placement id is expected to give NO_FILL.
        adapter.loadInterstitialAd(() -> "", activity, listener);
        adapter.loadInterstitialAd(() -> "zone", activity, listener);
        adapter.onDestroy();
        // The ad did load, yet after onDestroy the test expects showing to fail again.
        adapter.showInterstitialAd(null, activity, listener);
        assertEquals("DisplayFailedAD_NOT_READY LoadFailedNO_FILL Loaded DisplayFailedAD_NOT_READY ", events.toString());
    }
}
