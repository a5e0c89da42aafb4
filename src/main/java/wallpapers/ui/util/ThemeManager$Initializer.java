package wallpapers.ui.util;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;

import app.lifecycle.AppInitProvider;
import app.lifecycle.ThemeManager;

/** Started with the process, as the other initializers: gives ThemeManager what it reads, takes back the saved theme and adds its activity hook. */
public final class ThemeManager$Initializer extends AppInitProvider {
    @Override
    public final void onApplicationAttached(Application application) {
        ThemeManager.INSTANCE.setUiModeManager((UiModeManager) application.getSystemService(Context.UI_MODE_SERVICE));
        ThemeManager.INSTANCE.setPreferences(application.getSharedPreferences("theme_manager", Context.MODE_PRIVATE));
        ThemeManager.INSTANCE.restoreThemeMode();
        application.registerActivityLifecycleCallbacks(ThemeManager.INSTANCE);
    }
}
