package language

import java.util.Locale

/** The language screen's state: the locale the app is shown in (null while it is being read). */
data class LanguageState(val currentLocale: Locale?)
