package app.locale

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/** The locales the user chose for this app (AppCompat's per-app language); empty means the system's. */
object LocaleSettings {
    @JvmStatic
    fun applicationLocales(): LocaleListCompat = AppCompatDelegate.getApplicationLocales()
}
