package app.wallpaper9

/** The kind of a wallpaper card; it picks the badge on the card. */
enum class WallpaperType {
    HD,
    LIVE,
    PARALLAX,
    REAL_3D,
    FLUID,
    VIDEO,
}
