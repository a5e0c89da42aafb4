package app.settings4

import android.content.Context
import app.settings.AppServices
import app.settings2.RemoteConfig
import app.util2.CommonUtils
import org.koin.core.context.GlobalContext

/**
 * Whether the settings screen offers the theme selection: the choice is on, and the user has not
 * made it yet. Kept in the app's shared preferences (file "theme_selection"); both start true.
 */
class ThemeSelectionPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("theme_selection", Context.MODE_PRIVATE)

    /** The two flags as they are now. */
    class Values(val themeSelectionEnabled: Boolean, val themeSelectionPending: Boolean)

    fun load(): Values = Values(
        themeSelectionEnabled = preferences.getBoolean("themeSelectionEnabled", true),
        themeSelectionPending = preferences.getBoolean("themeSelectionPending", true),
    )

    /** Marks the theme selection as offered (not pending) or pending again. */
    fun setThemeSelectionPending(pending: Boolean) {
        preferences.edit().putBoolean("themeSelectionPending", pending).apply()
    }
}

/** The theme-selection flags of the app's preferences. */
val AppServices.preferences: ThemeSelectionPreferences
    get() = ThemeSelectionPreferences(GlobalContext.get().get<Context>())

/**
 * Where the theme selection is placed (remote key "ScreenPlacement"): "first_open_and_settings",
 * "settings", or elsewhere.
 */
fun RemoteConfig.Companion.getScreenPlacement(): String = CommonUtils.remoteString("ScreenPlacement")
