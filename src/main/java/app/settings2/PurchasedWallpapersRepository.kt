package app.settings2

import app.coroutines2.CategoryDaoProvider
import app.tasks.runSuspendBlock

class PurchasedWallpapersRepository(
    private val purchasedWallpapersDatabase: CategoryDaoProvider,
) {

    /**
     * Runs the database lookup by id inside runSuspendBlock.
     */
    suspend fun getPurchasedWallpaper(id: String) = runSuspendBlock {
        purchasedWallpapersDatabase.getPurchasedWallpaper(id)
    }
}
