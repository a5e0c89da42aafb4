package localecompat

/** The app's locales, in order of preference (androidx LocaleListCompat). */
typealias AppLocales = androidx.core.os.LocaleListCompat
