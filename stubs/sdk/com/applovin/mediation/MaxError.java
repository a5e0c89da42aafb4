// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.MaxError: why a load failed.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
