/*
 * Keeps favourite wallpapers usable from the device: for each favourite, its image files are
 * copied from the wallpaper file cache into a "favourites" folder under the app cache directory,
 * and then the wallpaper is saved through the favourites provider. Bulk sync runs that
 * per-wallpaper step over every stored row and then calls unGetCachedWallpaper on the provider.
 * Reads go straight to the provider.
 */
package app.settings2

import android.content.Context
import app.coroutines2.WallpaperDaoProvider
import app.wallpaper9.Wallpaper
import kotlinx.coroutines.coroutineScope
import java.io.File

class FavouriteWallpapersRepository(
    val context: Context,
    private val favouriteWallpapersDatabase: WallpaperDaoProvider,
    private val deviceCacheRepository: WallpaperFileCache
) {

    /** The favourites table's provider, for callers that observe the table. */
    @JvmField
    val daoProvider: WallpaperDaoProvider = favouriteWallpapersDatabase

    private val appContext: Context by lazy { context }

    /**
     * Recomputed on each access, so the folder is created again if it was removed since the last
     * call.
     */
    private val favouritesDir: File
        get() = File(appContext.cacheDir, "favourites").apply { if (!exists()) mkdirs() }

    suspend fun syncFavourite(wallpaper: Wallpaper) {
        coroutineScope {
            val directory = favouritesDir
            // Paths the cache cannot supply are skipped. A file already in the folder is never
            // copied again, so the first copy kept under a name stays.
            resolveFavourites(wallpaper).forEach { uri ->
                val src = deviceCacheRepository.fetchWallpaperCache(uri) ?: return@forEach
                val dest = File(directory, src.name)
                if (src.exists() && !dest.exists()) src.copyTo(dest, overwrite = true)
            }
        }
        // Runs only after coroutineScope has returned, which is after all copies are done.
        favouriteWallpapersDatabase.saveWallpaper(wallpaper)
    }

    suspend fun syncAllFavourites() {
        favouriteWallpapersDatabase.loadAll().forEach { coroutineScope { syncFavourite(it) } }
        favouriteWallpapersDatabase.unGetCachedWallpaper()
    }

    suspend fun loadAllFavourites() = favouriteWallpapersDatabase.fetchWallpaper()

    /**
     * False both when no row has this id and when the row is not marked favourite.
     */
    suspend fun loadFavouriteById(id: String) = favouriteWallpapersDatabase.loadWallpaper(id)?.isFavourite == true

    // Files to keep for a favourite, chosen by the position of its type.
    private fun resolveFavourites(wallpaper: Wallpaper): List<String> {
        val type = wallpaper.type
        val layouts = wallpaper.layouts
        val preview = wallpaper.imageFullUrl
        // For example, ordinal 1 with two layouts gives both layout URLs followed by the preview.
        // Ordinal 3 gives the preview followed by the first layout's URL.
        return when (type.ordinal) {
            0 -> listOf(preview)
            1, 2 -> layouts.map { it.imageUrl } + listOf(preview)
            3 -> listOf(preview) + layouts[0].imageUrl
            4, 5 -> emptyList()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
