// Stand-in for the Yandex Mobile Ads SDK, com.yandex.mobile.ads.interstitial.InterstitialAd: no
// interstitial is ever loaded here, so no instance exists.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}
