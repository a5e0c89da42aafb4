package app.wallpaper9

/**
 * The dynamic (time-of-day) wallpapers the app ships ([WallpaperCatalog]), as the remote config's
 * list of dynamic wallpapers orders them.
 */
class DynamicWallpapersWallpaper(
    private val themes: List<WallpaperTheme> = WallpaperCatalog.wallpaperModels,
) {
    /**
     * The shipped wallpapers that [remoteWallpapers] (theme ids) names, in the remote order; an id
     * the app doesn't ship is skipped.
     */
    fun merge(remoteWallpapers: List<String>): List<Wallpaper> =
        remoteWallpapers.mapNotNull { id ->
            themes.firstOrNull { it.id == id }?.let { WallpaperCatalog.buildModel(it) }
        }
}
