// Stand-in for the AppLovin MAX ad SDK, com.applovin.sdk.AppLovinAd: a loaded ad (never loaded here).
package com.applovin.sdk;

public interface AppLovinAd {
}
