package app.wallpaper4

import app.settings2.DatabaseQuery

/**
 * Wraps a single DatabaseQuery as a public property, with no added logic.
 */
class DiskWallpaperGroupHolder(
    val diskWallpaperGroupRepository: DatabaseQuery,
)
