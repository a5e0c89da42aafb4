package app.offer

/** An entry of the wallpaper groups gallery. */
typealias ItemsList = app.banner.WGroupListItem
