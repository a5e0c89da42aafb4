package tf

/** The consent types that Firebase Analytics takes consent for. */
enum class c_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION,
}
