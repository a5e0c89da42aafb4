package search

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import notificationbar.ToolbarNotificationManager

/**
 * The app's language: AppCompat's per-app locale. The notification bar is posted again after a
 * change, since its texts follow the language.
 */
class SearchRepository(private val toolbarNotificationManager: ToolbarNotificationManager) {

    /** The chosen language tag, or null while the app follows the system's language. */
    fun currentLanguage(): String? =
        AppCompatDelegate.getApplicationLocales().toLanguageTags().takeIf { it.isNotEmpty() }

    /** Applies [languageTag] (null: the system's language) and re-posts the bar in it. */
    suspend fun changeLanguage(languageTag: String?) {
        val locales = if (languageTag == null) LocaleListCompat.getEmptyLocaleList()
        else LocaleListCompat.forLanguageTags(languageTag)
        AppCompatDelegate.setApplicationLocales(locales)
        toolbarNotificationManager.showIfEnabled()
    }
}
