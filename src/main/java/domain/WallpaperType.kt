package domain

/** A kind of wallpaper, as the content API's client names it (its wire name is [app.wallpaper9.ParallaxStyle.code]). */
typealias WallpaperType = app.wallpaper9.ParallaxStyle
