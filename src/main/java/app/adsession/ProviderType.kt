package app.adsession

/** Who renders a measured ad: a web view (HTML) or the app itself (NATIVE). */
enum class ProviderType {
    HTML,
    NATIVE,
}
