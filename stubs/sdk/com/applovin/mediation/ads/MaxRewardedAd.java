// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.ads.MaxRewardedAd.
// No ad is ever loaded here: showing one tells the listener that it failed to display.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    private MaxRewardedAdListener listener;

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onAdDisplayFailed(null, MaxErrorCode.noFill());
        }
    }
}
