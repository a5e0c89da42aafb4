package domain

import app.wallpaper9.ParallaxStyle

/** A kind of wallpaper, as the content API's client names it ([ParallaxStyle]). */
typealias WallpaperType = ParallaxStyle

/** The kind's name on the wire, e.g. "LAYOUTS". */
val ParallaxStyle.code: String
    get() = label
