package app.wallpaper9

/**
 * A layout of a wallpaper whose files are downloaded: which wallpaper it is ([wallpaperId],
 * [wallpaperIndex]) and where its media lies ([mediaPath]). Its title, subtitle and image are
 * those three, as for the other layouts.
 */
abstract class MediaLayout : WallpaperInfo2() {
    abstract val wallpaperId: String
    abstract val wallpaperIndex: String
    abstract val mediaPath: String

    override fun getTitle(): String = mediaPath

    override fun getSubtitle(): String = wallpaperId

    override fun getImageUrl(): String = wallpaperIndex
}
