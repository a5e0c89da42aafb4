// Stand-in for the Yandex Mobile Ads SDK, com.yandex.mobile.ads.common.MobileAds: initializes at once;
// the debug panel can't open, as there is no SDK behind it (it logs that).
package com.yandex.mobile.ads.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class MobileAds {
    private static volatile Boolean userConsent;

    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static void showDebugPanel(Activity activity) {
        Log.i("Yandex Mobile Ads", "Debug panel is not available (stand-in SDK, user consent: " + userConsent + ")");
    }
}
