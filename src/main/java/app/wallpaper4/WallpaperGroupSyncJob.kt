package app.wallpaper4

import cloud.CloudGroupRequest
import kotlinx.coroutines.CoroutineScope
import network.executeRequest

/**
 * Runs one of the cloud wallpaper group requests; [variant] selects which one.
 */
class WallpaperGroupSyncJob(
    private val repositories: WallpaperRepositories,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Suspends until the request built from variant completes and returns its result as is.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        executeRequest(CloudGroupRequest(variant))
}
