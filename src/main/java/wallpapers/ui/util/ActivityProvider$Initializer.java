/*
 * When the application attaches, registers ForegroundActivityTracker.INSTANCE to receive the
 * activity lifecycle callbacks of the application.
 */
package wallpapers.ui.util;

import android.app.Application;

import app.lifecycle.AppInitProvider;
import app.lifecycle.ForegroundActivityTracker;

public final class ActivityProvider$Initializer extends AppInitProvider {
    @Override
    public final void onApplicationAttached(Application application) {
        application.registerActivityLifecycleCallbacks(ForegroundActivityTracker.INSTANCE);
    }
}
