package positions

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a home use case for one wallpaper at its list position, handing it the screen callback.
 * Kind 4 passes (position, wallpaper), kind 5 passes (wallpaper, position), as the use cases take them.
 */
class PositionedWallpaperBlock(
    private val useCase: Any?,
    private val first: Any?,
    private val second: Any?,
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val block = useCase as suspend (Any?, Any?, Any?) -> Any?
        return block(first, second, callback)
    }
}
