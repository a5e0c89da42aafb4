/*
 * Reads and writes bought wallpapers through the given database provider. A lookup by id is
 * delegated to the provider, and a purchase is stored as an entity holding the wallpaper's id and
 * index.
 */
package app.settings2

import app.coroutines2.CategoryDaoProvider
import app.tasks.runSuspendBlock
import app.db.entity.PurchasedWallpaperEntity
import app.wallpaper9.Wallpaper
import androidx.room.util.performSuspending

class PurchasedWallpapersRepository(
    private val purchasedWallpapersDatabase: CategoryDaoProvider,
) {

    suspend fun getPurchasedWallpaper(id: String) = runSuspendBlock {
        purchasedWallpapersDatabase.getPurchasedWallpaper(id)
    }

    /** Stores [wallpaper] as bought (with amethysts), as [getPurchasedWallpaper] finds it. */
    suspend fun addPurchasedWallpaper(wallpaper: Wallpaper) {
        val dao = purchasedWallpapersDatabase.dao
        // The flags open a writable connection inside a transaction, so the insert commits as one
        // step.
        performSuspending(dao.host, false, true) { dao.store.insert(it, PurchasedWallpaperEntity(wallpaper.id, wallpaper.index)) }
    }
}
