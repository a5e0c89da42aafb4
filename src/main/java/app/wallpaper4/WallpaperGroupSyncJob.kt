package app.wallpaper4

import app.wallpaper9.WallpaperGroup
import cloud.CloudGroupRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import network.executeRequest

/**
 * Runs one of the cloud wallpaper group requests; [variant] selects which one.
 */
class WallpaperGroupSyncJob(
    private val repositories: WallpaperRepositories,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Suspends until the request built from variant completes, stores the groups it gave in the
     * disk repository and returns them as is.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        executeRequest(CloudGroupRequest(variant)).also {
            repositories.diskWallpaperGroupRepository.saveAll(it as List<WallpaperGroup>)
        }
}

/** The start's group sync: the categories (variant 0) and the collections (1) side by side. */
suspend fun syncWallpaperGroups(repositories: WallpaperRepositories) = coroutineScope {
    listOf(0, 1).map { variant -> async { WallpaperGroupSyncJob(repositories, variant)(this) } }.awaitAll()
}
