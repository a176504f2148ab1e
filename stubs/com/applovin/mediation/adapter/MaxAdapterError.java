// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation.adapter;

public enum MaxAdapterError { NO_FILL, AD_NOT_READY }
