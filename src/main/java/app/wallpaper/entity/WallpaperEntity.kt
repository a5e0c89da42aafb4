package app.wallpaper.entity

/** A stored top wallpaper of the day, as the insert callbacks name it. */
typealias WallpaperEntity = app.db.entity.TodayTopWallpaperEntity
