package u4

import androidx.compose.foundation.gestures.Orientation

/** Layout helpers in compiled form, on offsets packed in a Long (x high, y low 32 bits). */
object b_2 {
    /** The packed integer offset that lies [mainAxisOffset] along [orientation]'s axis. */
    @JvmStatic
    fun g(orientation: Orientation, mainAxisOffset: Int): Long = when (orientation) {
        Orientation.Vertical -> mainAxisOffset.toLong() and 0xffffffffL
        Orientation.Horizontal -> mainAxisOffset.toLong() shl 32
    }
}
