// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.MobileAds: initializes
// at once with no mediation adapter; the ad inspector can't open (not a test device).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = Collections::emptyMap;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdInspectorClosed(new AdInspectorError(
                AdInspectorError.ERROR_CODE_NOT_IN_TEST_MODE,
                "Ad inspector cannot be opened because the device is not in test mode.",
                LoadAdError.DOMAIN)));
    }
}
