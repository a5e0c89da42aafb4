// Stand-in for the Yandex Mobile Ads SDK, com.yandex.mobile.ads.rewarded.RewardedAd: no rewarded ad
// is ever loaded here, so no instance exists.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

public interface RewardedAd {
    void setAdEventListener(RewardedAdEventListener listener);

    void show(Activity activity);
}
