// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.MaxReward.
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
