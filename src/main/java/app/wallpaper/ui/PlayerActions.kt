package app.wallpaper.ui

import androidx.media3.common.Player

/** Playback steps of the preview's video player. */
object PlayerActions {
    @JvmStatic
    fun play(player: Player) = player.play()
}
