package wallpaper

/** A plain (HD image) wallpaper, which is always set from its file. */
typealias HdLayoutInfo = app.wallpaper9.HdLayout
