package app.receiver

/** The state of a wallpaper group screen: it has none of its own, its pages live in a flow. */
object WallpaperGroupState
