// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation.adapters;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public abstract class MediationAdapterBase {

    /**
     * The SDK argument is ignored here; MAX's base class keeps it.
     */
    public MediationAdapterBase(AppLovinSdk sdk) {
    }

    protected void log(String message) {
        Log.i(getClass().getSimpleName(), message);
    }

    protected void d(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    protected void e(String message) {
        Log.e(getClass().getSimpleName(), message);
    }
}
