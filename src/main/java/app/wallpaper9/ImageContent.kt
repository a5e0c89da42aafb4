package app.wallpaper9

/** A layout whose content is a still image: the HD image layout. */
typealias ImageContent = HdLayout
