package model

/** The kind of wallpaper group a list shows (collection, category...). */
typealias CatalogType = app.wallpaper9.GroupType
