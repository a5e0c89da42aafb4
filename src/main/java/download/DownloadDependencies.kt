package download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import model.Wallpaper
import kotlin.coroutines.Continuation

/** A user's balance of crystals. */
class Balance(@JvmField val amount: Int)

/** The user's balance: watched as a flow, spent by amount. */
interface BalanceRepository {
    val balance: Flow<Balance>

    suspend fun spend(amount: Int)
}

/** Downloads a wallpaper; true when it was saved. */
fun interface WallpaperDownloader {
    suspend fun download(wallpaper: Wallpaper): Boolean
}

/** Tells whether the favourites list is empty. */
fun interface FavouritesSource {
    suspend fun isEmpty(): Boolean
}

/** What the preview's download button needs. */
class DownloadDependencies(@JvmField val balanceRepository: BalanceRepository, @JvmField val downloader: WallpaperDownloader)

/** What the preview's back button needs. */
class BackNavigationDependencies(@JvmField val favouritesRepository: FavouritesSource)

/** Downloads [wallpaper] with [downloader]; the result is whether it was saved. */
class DownloadLambda(
    private val wallpaper: Wallpaper,
    private val dispatch: suspend (Any?) -> Any?,
    private val downloader: WallpaperDownloader,
    private val navigate: (Any?) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = downloader.download(wallpaper)
}
