/*
 * On application attach, sets LocaleHelper.appContext first and only then registers
 * LocaleHelper.INSTANCE for activity lifecycle callbacks, so the context is in place before any of
 * them arrives.
 */
package wallpapers.ui.util;

import android.app.Application;

import app.lifecycle.AppInitProvider;
import app.lifecycle.LocaleHelper;

public final class LocaleManager$Initializer extends AppInitProvider {
    @Override
    public final void onApplicationAttached(Application application) {
        LocaleHelper.appContext = application.getApplicationContext();
        application.registerActivityLifecycleCallbacks(LocaleHelper.INSTANCE);
    }
}
