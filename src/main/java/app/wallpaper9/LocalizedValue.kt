/*
 * Holds one text in sixteen languages and returns the one that matches a locale's language,
 * falling back to English for any other language. equals and hashCode are written out over all
 * sixteen fields, so two values are equal only when every translation matches. The secondary
 * constructor fills eight of the fields from short language keys and leaves the rest at their
 * defaults.
 */
package app.wallpaper9

import java.util.Locale

/**
 * Every field defaults to an empty string, so a value built with only some languages gives that
 * default from localize for the others.
 */
class LocalizedValue(
    val english: String = "",
    val spanish: String = "",
    val portuguese: String = "",
    val russian: String = "",
    val chinese: String = "",
    val german: String = "",
    val french: String = "",
    val indonesian: String = "",
    val italian: String = "",
    val japanese: String = "",
    val korean: String = "",
    val thai: String = "",
    val arabic: String = "",
    val dutch: String = "",
    val polish: String = "",
    val vietnamese: String = ""
) {

    /** By the short language keys (br Brazilian Portuguese); tr, fa and ur have no field here. */
    constructor(
        en: String, br: String, es: String, `in`: String, pt: String, ru: String,
        fr: String, tr: String, ar: String, it: String, fa: String, ur: String,
    ) : this(english = en, spanish = es, portuguese = pt, russian = ru, french = fr, indonesian = `in`, italian = it, arabic = ar)

    /**
     * Each field is printed under a short tag, and tags such as ch, jp and kr differ from the
     * language codes localize matches (zh, ja, ko).
     */
    override fun toString(): String =
        "LocalizedValue(en=$english, es=$spanish, pt=$portuguese, ru=$russian, ch=$chinese, de=$german, fr=$french, ind=$indonesian, it=$italian, jp=$japanese, kr=$korean, th=$thai, ar=$arabic, nl=$dutch, pl=$polish, vi=$vietnamese)"

    /**
     * Only the language part of the locale is checked, so the region is ignored: a Portuguese
     * locale for Brazil returns portuguese. An unlisted language, such as tr, returns english.
     */
    fun localize(locale: Locale): String = when (locale.language) {
        "en" -> english
        "es" -> spanish
        "pt" -> portuguese
        "ru" -> russian
        "zh" -> chinese
        "de" -> german
        "fr" -> french
        "in" -> indonesian
        "it" -> italian
        "ja" -> japanese
        "ko" -> korean
        "th" -> thai
        "ar" -> arabic
        "nl" -> dutch
        "pl" -> polish
        "vi" -> vietnamese
        else -> english
    }

    /**
     * Checks identity first, then type, then the sixteen fields in declaration order, and returns
     * false at the first mismatch. It uses the same fields as hashCode, so equal values hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is LocalizedValue)
            return false
        if (english != other.english)
            return false
        if (spanish != other.spanish)
            return false
        if (portuguese != other.portuguese)
            return false
        if (russian != other.russian)
            return false
        if (chinese != other.chinese)
            return false
        if (german != other.german)
            return false
        if (french != other.french)
            return false
        if (indonesian != other.indonesian)
            return false
        if (italian != other.italian)
            return false
        if (japanese != other.japanese)
            return false
        if (korean != other.korean)
            return false
        if (thai != other.thai)
            return false
        if (arabic != other.arabic)
            return false
        if (dutch != other.dutch)
            return false
        if (polish != other.polish)
            return false
        return vietnamese == other.vietnamese
    }

    /**
     * Folds the fields in the same order as equals with the multiplier 31. Int overflow wraps
     * silently, which only scrambles the hash. Two values that differ only in vietnamese first
     * diverge at the final step.
     */
    override fun hashCode(): Int {
        var result = english.hashCode()
        result = 31 * result + spanish.hashCode()
        result = 31 * result + portuguese.hashCode()
        result = 31 * result + russian.hashCode()
        result = 31 * result + chinese.hashCode()
        result = 31 * result + german.hashCode()
        result = 31 * result + french.hashCode()
        result = 31 * result + indonesian.hashCode()
        result = 31 * result + italian.hashCode()
        result = 31 * result + japanese.hashCode()
        result = 31 * result + korean.hashCode()
        result = 31 * result + thai.hashCode()
        result = 31 * result + arabic.hashCode()
        result = 31 * result + dutch.hashCode()
        result = 31 * result + polish.hashCode()
        result = 31 * result + vietnamese.hashCode()
        return result
    }
}
