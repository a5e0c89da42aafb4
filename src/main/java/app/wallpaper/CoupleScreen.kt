package app.wallpaper

import app.compose.Composer
import app.routing.WallpaperRouter

/** The couple wallpapers screen of a group, as its destination calls it with the preview router. */
fun CoupleScreen(navigator: WallpaperRouter?, groupId: String, composer: Composer, changed: Int) =
    coupleScreen(navigator, groupId, composer, changed)
