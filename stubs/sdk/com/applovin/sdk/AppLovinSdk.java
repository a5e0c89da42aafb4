// Stand-in for the AppLovin MAX ad SDK, com.applovin.sdk.AppLovinSdk: initializes at once
// with no mediated network; the mediation debugger can't open (there is no SDK behind it).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdkInitializationConfiguration configuration;

    private AppLovinSdk() {
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        this.configuration = configuration;
        AppLovinSdkConfiguration sdkConfiguration = new AppLovinSdkConfiguration() {
        };
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onSdkInitialized(sdkConfiguration);
            }
        });
    }

    public boolean isInitialized() {
        return configuration != null;
    }

    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "Mediation debugger is not available (stand-in SDK, no mediated network)");
    }
}
