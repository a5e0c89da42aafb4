package app.wallpaper4

/** The [WallpaperFetcher] under the name [WallpaperFetchJob] takes it by: it answers the list's page requests. */
typealias MainResponseHandler = WallpaperFetcher
