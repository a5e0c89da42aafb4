/*
 * Keeps a shared screen state in step with three sources: whether favourites exist, the chest-open
 * count and the purchase state. Each flow runs in its own child coroutine and writes its latest
 * value into the state through a copy-based update on the collector.
 */
package app.wallpaper.data

import app.state.StateUpdater
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DataLoader(
    private val repositories: WallpaperRepositories,
    private val collector: StateUpdater
) {

    /**
     * Because of coroutineScope, load suspends until all three collections end, and a failure in
     * one cancels the other two.
     */
    suspend fun load() = coroutineScope {
        // Re-emits whenever the "fav_wallpapers" table changes.
        launch {
            repositories.favouriteWallpapersRepository.hasFavouritesFlow().collectLatest { hasFavourites ->
                collector { it.copy(hasFavourites = hasFavourites) }
            }
        }
        launch {
            // The chest-open count is written into amethystBalance, and collectLatest cancels an
            // update still running when a newer value arrives.
            repositories.preferencesRepository.chestOpenCountFlow.collectLatest { balance ->
                collector { it.copy(amethystBalance = balance) }
            }
        }
        launch {
            repositories.purchasesManager.purchaseState.collectLatest { purchaseState ->
                collector { it.copy(purchaseState = purchaseState) }
            }
        }
    }
}
