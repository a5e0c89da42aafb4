package app.settings2

import androidx.room.util.performSuspending
import app.coroutines2.HistoryDaoProvider
import app.db.entity.TodayTopWallpaperEntity
import app.wallpaper.store.WallpaperEntityInserter
import app.wallpaper9.Wallpaper

/**
 * Holds the database of today's top wallpapers, which its page loads read.
 */
class TodayTopWallpapersRepository(
    val todayTopWallpapersDatabase: HistoryDaoProvider,
) {
    /** Replaces today's top wallpapers with [wallpapers]. */
    suspend fun syncPhotos(wallpapers: List<Wallpaper>) {
        val inserter = WallpaperEntityInserter(2)
        performSuspending(todayTopWallpapersDatabase.dao.host, false, true) { connection ->
            connection.prepare("DELETE FROM today_top_wallpapers").use { it.step() }
            for (wallpaper in wallpapers) {
                inserter.insert(
                    connection,
                    TodayTopWallpaperEntity(
                        wallpaper.id, wallpaper.index, wallpaper.imageMiniUrl, wallpaper.imageFullUrl,
                        wallpaper.layouts.map { it.imageUrl }, wallpaper.type, wallpaper.downloads,
                        wallpaper.groupIds, wallpaper.isPremium,
                    ),
                )
            }
        }
    }
}
