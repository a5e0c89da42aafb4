/*
 * Turns each wallpaper update from the owner's channel into a WallpaperStateReducer that carries
 * the status check for that wallpaper's id.
 */
package app.preview2

import app.effects.WallpaperStateReducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

class PreviewItemsLambda(
    private val owner: WallpaperPreviewViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // consumeEach runs until the channel closes and cancels the channel if this coroutine ends
        // early.
        owner.wallpaperUpdates.consumeEach { (wallpaper, info) ->
            val checked = owner.wallpaperStatusProvider.check(wallpaper.id)
            owner.process(WallpaperStateReducer(wallpaper, owner, info, checked, null))
        }
    }
}
