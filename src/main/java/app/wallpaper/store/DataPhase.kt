package app.wallpaper.store

/** The kind of group a page source loads, which decides how its pages are cut. */
typealias DataPhase = app.wallpaper9.GroupType
