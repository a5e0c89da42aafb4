package app.wallpaper4

import app.settings2.DatabaseQuery

/**
 * Wraps a single DatabaseQuery as a public property; invoking it gives the stored wallpaper
 * groups.
 */
class DiskWallpaperGroupHolder(
    val diskWallpaperGroupRepository: DatabaseQuery,
) {
    /** The wallpaper groups stored on the device. */
    suspend operator fun invoke(): List<app.wallpaper9.WallpaperGroup> = diskWallpaperGroupRepository.loadAll()
}
