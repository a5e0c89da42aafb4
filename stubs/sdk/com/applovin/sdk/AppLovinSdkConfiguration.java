// Stand-in for the AppLovin MAX ad SDK, com.applovin.sdk.AppLovinSdkConfiguration: what
// initialization reports (nothing is read from it here).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
