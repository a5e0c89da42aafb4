package app.wallpapers2

/** What the user does on a wallpaper collection screen. */
sealed class WallpapersCollectionEvent

typealias CollectionEvent = WallpapersCollectionEvent

/** The collection screen is closed. */
object CollectionDismiss : WallpapersCollectionEvent()

/** The collection itself is opened as a list. */
object CollectionOpen : WallpapersCollectionEvent()

/** What the user does on an image search screen. */
abstract class ImagesSearchIntent
