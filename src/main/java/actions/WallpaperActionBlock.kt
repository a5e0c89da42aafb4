package actions

import kotlinx.coroutines.CoroutineScope

/** Runs a home use case on one wallpaper (set 10, share 12, favourite 13, download 14). */
class WallpaperActionBlock(
    private val useCase: Any?,
    private val state: Any?,
    private val wallpaper: Any?,
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (useCase as suspend (Any?, Any?, Any?) -> Any?)(state, wallpaper, callback)
}
