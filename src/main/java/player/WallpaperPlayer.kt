package player

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.SurfaceHolder
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The video player of a video wallpaper engine: one muted player that loops the wallpaper's video
 * on the engine's surface. The engine attaches and detaches the surface, and releases the player
 * when it is destroyed.
 */
class WallpaperPlayer(private val context: Context) {
    /** The player, made on the first video; null again once released. */
    var player: ExoPlayer? = null

    /** The video that plays, kept to load it again after the player went idle. */
    var videoPath: String? = null

    /** The surface the video is drawn on, while the engine has one. */
    var surfaceHolder: SurfaceHolder? = null

    /** Runs the player's work on the main thread, where the player lives. */
    val playerScope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            Log.e(TAG, "Video wallpaper playback failed: ${error.errorCodeName}", error)
        }
    }

    /** Loads the video and plays it in a loop, without sound. */
    fun playVideo(path: String) {
        videoPath = path
        playerScope.launch {
            val current = player ?: ExoPlayer.Builder(context).build().also {
                it.addListener(playerListener)
                it.repeatMode = Player.REPEAT_MODE_ALL
                it.volume = 0f
                player = it
            }
            surfaceHolder?.let { current.setVideoSurfaceHolder(it) }
            current.setMediaItem(MediaItem.fromUri(Uri.parse(path)))
            current.prepare()
            current.playWhenReady = true
        }
    }

    private companion object {
        const val TAG = "WallpaperPlayer"
    }
}
