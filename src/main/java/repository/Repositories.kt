package repository

/** The wallpaper groups the server serves. */
typealias CloudWallpaperGroupRepository = app.settings2.WallpaperApi

/** The wallpaper groups stored on the device. */
typealias DiskWallpaperGroupRepository = app.settings2.DatabaseQuery

/** The remote config: its typed values and the listeners told of each update. */
typealias RemoteConfigRepository = app.settings2.RemoteConfig

/** Told each time the remote config was updated. */
typealias RemoteConfigListener = app.settings2.RemoteConfigListener

/** The wallpaper categories stored on the device. */
class CategoriesRepository(private val groups: app.coroutines2.DownloadDaoProvider) {
    /** A stored category chosen at random; throws when none is stored. */
    fun getRandomCategory(): app.wallpaper9.WallpaperGroup =
        groups.dao.loadAll().filter { it.type == app.wallpaper9.GroupType.CATEGORY }.random()
}
