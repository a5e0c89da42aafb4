// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.ads.MaxInterstitialAd.
// No ad is ever loaded here: showing one tells the listener that it failed to display.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxInterstitialAd {
    private MaxAdListener listener;

    public void setListener(MaxAdListener listener) {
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
