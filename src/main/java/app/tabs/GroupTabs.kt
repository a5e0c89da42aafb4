package app.tabs

/** A wallpaper group's type tabs, as the group screen names them. */
typealias GroupTabs = wallpaper.state.PagerList
