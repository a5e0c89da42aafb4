package app.wallpaper.entity

/** A stored wallpaper group, as the insert callbacks name it. */
typealias CategoryEntity = app.db.entity.WallpaperCategoryEntity
