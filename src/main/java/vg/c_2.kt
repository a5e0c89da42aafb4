package vg

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * A plain shared object, and helpers that build byte strings and gradient brushes (okio and
 * Compose).
 */
class c_2 {
    companion object {
        /** The UTF-8 bytes of [text]. */
        @JvmStatic
        fun k(text: String): ByteString = text.encodeUtf8()

        /** A byte string of the given bytes. */
        @JvmStatic
        fun t(vararg bytes: Byte): ByteString = ByteString.of(*bytes)

        /** A top-to-bottom gradient through the colour stops, from [startY] to [endY]. */
        @JvmStatic
        fun w(colorStops: Array<Pair<Float, Color>>, startY: Float, endY: Float): Brush =
            Brush.verticalGradient(*colorStops, startY = startY, endY = endY)
    }
}
