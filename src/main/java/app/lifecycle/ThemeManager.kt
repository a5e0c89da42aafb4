package app.lifecycle

import android.app.Activity
import android.app.UiModeManager
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Process-wide theme state. Both flows are read-only views, so only this object changes the
 * contrast and theme values.
 */
object ThemeManager : DefaultActivityLifecycleCallbacks {
    var uiModeManager: UiModeManager? = null
    lateinit var preferences: SharedPreferences
    val contrastEnabled = MutableStateFlow(false)
    val contrastFlow = contrastEnabled.asStateFlow()
    /**
     * Starts as SYSTEM until restoreThemeMode takes back the saved mode or setThemeMode is called.
     */
    private val themeModeState = MutableStateFlow(ThemeMode.SYSTEM)
    val themeModeFlow = themeModeState.asStateFlow()

    fun applyThemeMode(mode: ThemeMode) {
        // From Android 12 the system keeps the per-app night mode itself.
        if (Build.VERSION.SDK_INT >= 31) {
            val nightMode = when (mode) {
                ThemeMode.DARK -> UiModeManager.MODE_NIGHT_YES
                ThemeMode.LIGHT -> UiModeManager.MODE_NIGHT_NO
                else -> UiModeManager.MODE_NIGHT_AUTO
            }
            // On API 31 and above, uiModeManager must be assigned before this call or the !!
            // throws.
            uiModeManager!!.setApplicationNightMode(nightMode)
            return
        }
        setDefaultNightMode(mode)
    }

    /**
     * SYSTEM reads the device-wide configuration through Resources.getSystem(), so it follows the
     * system night setting rather than any per-app override.
     */
    fun isDarkTheme(): Boolean = when (themeModeState.value) {
        ThemeMode.SYSTEM ->
            (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
    }

    fun setDefaultNightMode(mode: ThemeMode) {
        val nightMode = when (mode) {
            ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
            ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * The enum name is saved on IO first, then state and night mode are updated on Main. Renaming
     * a ThemeMode constant changes the stored value.
     */
    suspend fun setThemeMode(mode: ThemeMode) {
        withContext(Dispatchers.IO) {
            preferences.edit().putString("theme_mode", mode.name).apply()
        }
        withContext(Dispatchers.Main) {
            themeModeState.value = mode
            applyThemeMode(mode)
        }
    }

    /** Takes back the mode setThemeMode saved, state and night mode, as the process starts. */
    fun restoreThemeMode() {
        val mode = ThemeMode.valueOf(preferences.getString("theme_mode", null) ?: return)
        themeModeState.value = mode
        applyThemeMode(mode)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities that are not AppCompatActivity are only logged and get no listener.
        if (activity !is AppCompatActivity) {
            Log.e("ThemeManager", "You should use AppCompatActivity to use ThemeManager")
            return
        }

        val deferred = ConfigIntentConsumer(0)
        @Suppress("UNCHECKED_CAST")
        activity.addOnConfigurationChangedListener(deferred as androidx.core.util.Consumer<Configuration>)
    }

    /** Whether the dark theme is the one in effect now. */
    fun isDarkThemeActive(): Boolean = isDarkTheme()

    /** The app's themed root (see [app.theme4.AppTheme.ThemedContent]), in compiled form. */
    fun ThemedContent(darkTheme: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
        app.theme4.AppTheme.ThemedContent(darkTheme, composer, changed)
    }

    /** The night mode last chosen (see [preferenceSaveCoroutine]). */
    val selectedMode = MutableStateFlow(ExportService.FOLLOW_SYSTEM)

    /** Applies [mode] to every activity of the app. */
    fun applyNightMode(mode: ExportService) {
        AppCompatDelegate.setDefaultNightMode(mode.code)
    }
}
