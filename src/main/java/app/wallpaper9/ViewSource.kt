package app.wallpaper9

/** The list a preview pages through, serialized as "wallpapers.model.ViewSource" (the preview arguments' viewSource). */
typealias ViewSource = WallpaperListType
