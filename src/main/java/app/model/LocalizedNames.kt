package app.model

/** A name in each of the sixteen app languages, as the content server sends it. */
data class LocalizedNames(
    val en: String,
    val ar: String,
    val de: String,
    val es: String,
    val fr: String,
    val hi: String,
    val id: String,
    val it: String,
    val ja: String,
    val ko: String,
    val pl: String,
    val pt: String,
    val ru: String,
    val tr: String,
    val uk: String,
    val zh: String,
)
