package app.couple

import app.settings2.DatabaseQuery
import app.wallpaper4.DiskWallpaperGroupHolder

/** The stored wallpaper groups behind the use case (its disk repository). */
internal val DiskWallpaperGroupHolder.repository: DatabaseQuery
    get() = diskWallpaperGroupRepository
