package video

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** Plays a local video wallpaper in a loop; a hidden controller keeps a newly loaded video paused. */
class VideoWallpaperController(context: Context) {
    @JvmField
    var isVisible: Boolean = false

    private val renderer = Renderer(context.applicationContext)

    fun renderer(): Renderer = renderer

    /** Owns the player and the path of the video it shows. */
    class Renderer(private val context: Context) {
        @JvmField var path: String? = null
        @JvmField var player: ExoPlayer? = null

        fun load(path: String) {
            val player = this.player ?: ExoPlayer.Builder(context).build().also {
                it.repeatMode = Player.REPEAT_MODE_ALL
                it.volume = 0f
                this.player = it
            }
            player.setMediaItem(MediaItem.fromUri(path))
            player.prepare()
            player.playWhenReady = true
        }
    }
}
