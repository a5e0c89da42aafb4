package app.ui3

import app.wallpaper9.Wallpaper

/** The small image a wallpaper's card shows. */
val Wallpaper.thumbnailUrl: String
    get() = imageMiniUrl

/** The key a built-in wallpaper's card is looked up by: the wallpaper's id. */
val Wallpaper.key: String
    get() = id

/** The image a wallpaper's preview card shows. */
val Wallpaper.preview: String
    get() = imageMiniUrl
