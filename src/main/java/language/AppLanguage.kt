package language

import java.util.Locale

/** The languages the app can be shown in (the ones its content carries names for). */
enum class AppLanguage(val tag: String) {
    ENGLISH("en"),
    ARABIC("ar"),
    GERMAN("de"),
    SPANISH("es"),
    FRENCH("fr"),
    HINDI("hi"),
    INDONESIAN("in"),
    ITALIAN("it"),
    JAPANESE("ja"),
    KOREAN("ko"),
    POLISH("pl"),
    PORTUGUESE("pt"),
    RUSSIAN("ru"),
    TURKISH("tr"),
    UKRAINIAN("uk"),
    CHINESE("zh");

    fun locale(): Locale = Locale.forLanguageTag(tag)

    /** This language's name in its own language, capitalised, with its name in [display] after it. */
    fun label(display: Locale): String {
        val own = locale()
        val nativeName = formatter(own.getDisplayLanguage(own), own)
        val localName = formatter(own.getDisplayLanguage(display), own)
        return if (nativeName == localName) nativeName else "$nativeName ($localName)"
    }

    companion object {
        /** Capitalises a language name the way [locale] writes sentence starts. */
        @JvmField
        val formatter: (String, Locale) -> String = { name, locale ->
            name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
        }
    }
}
