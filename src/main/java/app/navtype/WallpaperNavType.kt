package app.navtype

/** The nav type of the preview screen's arguments (JSON in the route and the bundle). */
typealias WallpaperNavType = app.navtype.serializable.WallpaperPreviewArgumentsNavType
