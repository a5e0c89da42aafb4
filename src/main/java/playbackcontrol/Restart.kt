package playbackcontrol

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playback.PlaybackController

/** Plays the controller's video again from the start, on the main thread the player lives on. */
suspend fun restart(controller: PlaybackController) = withContext(Dispatchers.Main) {
    val player = controller.analyticsCollector.player ?: return@withContext
    player.seekTo(0L)
    player.play()
}
