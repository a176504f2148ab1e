// Stand-in for the AppLovin MAX SDK.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {

    String getThirdPartyAdPlacementId();
}
