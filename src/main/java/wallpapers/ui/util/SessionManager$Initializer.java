package wallpapers.ui.util;

import android.app.Application;

import ads5.AdsManager;

import app.lifecycle.AppInitProvider;
import app.lifecycle.SessionTracker;

import app.koin.LoggerBase;

public final class SessionManager$Initializer extends AppInitProvider {
    @Override
    public final void onApplicationAttached(Application application) {
        AdsManager manager = AdsManager.INSTANCE;
        SessionTracker tracker = SessionTracker.INSTANCE;
        // The tracker is always added to this list, whether or not the SDK exists yet.
        AdsManager.sdkListeners.add(tracker);
        LoggerBase loggerBase = AdsManager.sdk;
        // The SDK may not be set up yet; the tracker is then only queued above.
        if (loggerBase != null) {
            loggerBase.addListener(tracker);
        }
        // Activity callbacks are registered in either case, independent of the SDK's state.
        application.registerActivityLifecycleCallbacks(tracker);
    }
}
