// Stand-in for the AppLovin MAX ad SDK, com.applovin.mediation.nativeAds.MaxNativeAdLoader:
// loads nothing; every load ends in onNativeAdLoadFailed with no fill.
package com.applovin.mediation.nativeAds;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public final class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && nativeAdListener != null) {
                nativeAdListener.onNativeAdLoadFailed(adUnitId, MaxErrorCode.noFill());
            }
        });
    }

    public void destroy() {
        destroyed = true;
        nativeAdListener = null;
        revenueListener = null;
    }
}
