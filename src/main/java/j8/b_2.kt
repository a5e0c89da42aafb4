package j8

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.media3.common.C
import androidx.media3.common.Player

/**
 * media3's presentation state of a player surface, with the fields its player listener
 * (app/wallpaper/LambdaDispatcher kind 15) reads: [a] the video size in Dp (null while unknown),
 * [b] whether the surface is covered until the first frame, [d] the uid of the last period with
 * tracks; [b] (player) covers the surface again when nothing shows video.
 */
class b_2(private val keepContentOnReset: Boolean = false) {
    @JvmField val a: MutableState<Size?> = mutableStateOf(null)
    @JvmField val b: MutableState<Boolean> = mutableStateOf(true)
    @JvmField var d: Any? = null

    fun b(player: Player) {
        val hasTracks = player.isCommandAvailable(Player.COMMAND_GET_TRACKS) && !player.currentTracks.isEmpty
        val showsVideo = hasTracks && player.currentTracks.isTypeSelected(C.TRACK_TYPE_VIDEO)
        if (!keepContentOnReset && !showsVideo) b.value = true
    }

    companion object {
        /** The player's video size with its pixel aspect ratio applied, or null when it has none. */
        @JvmStatic
        fun a(player: Player): Size? {
            val video = player.videoSize
            if (video.width == 0 || video.height == 0) return null
            val ratio = video.pixelWidthHeightRatio
            val width = if (ratio < 1f) video.width * ratio else video.width.toFloat()
            val height = if (ratio > 1f) video.height / ratio else video.height.toFloat()
            return Size(width, height)
        }
    }
}
