package app.tabs

import app.model.WallpaperType

/** A wallpaper group's type tabs, as the group screen shows them: one list page per type. */
class GroupTabs(val types: List<WallpaperType>)
