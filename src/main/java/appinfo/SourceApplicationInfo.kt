package appinfo

/**
 * Where the app was opened from: the package of the calling application, if known, and whether
 * it was opened by an app link. The session stores both with the app events session.
 */
data class SourceApplicationInfo(
    val callingApplicationPackage: String?,
    val openedByAppLink: Boolean,
)
