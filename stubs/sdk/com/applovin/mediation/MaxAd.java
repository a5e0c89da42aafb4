// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.MaxAd: a loaded ad (never loaded
// here, so no instance exists).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
