package app.builtin

/**
 * The wallpapers shipped inside the app, by the key of their card, with the thumbnail each card
 * shows. This version ships none, so valueOf fails for every key.
 */
enum class BuiltInWallpaper(val thumbnailUrl: String)
