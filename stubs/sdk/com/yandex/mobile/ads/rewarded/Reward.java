// Stand-in for the Yandex Mobile Ads SDK, com.yandex.mobile.ads.rewarded.Reward.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
