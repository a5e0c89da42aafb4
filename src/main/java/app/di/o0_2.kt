package app.di

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * A text style in compiled form, as the app's typography builds it: colour and font size
 * (packed), weight, font family, then slots the typography leaves at their defaults, the platform
 * style and the defaults mask (bit n: TextStyle parameter n left out; 0 colour, 1 size, 2 weight,
 * 5 family, 19 platform style).
 */
class o0_2(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: Any?,
    @JvmField val fontFamily: Any?,
    @JvmField val letterSpacing: Long,
    @JvmField val extra1: Any?,
    @JvmField val extra2: Int,
    @JvmField val extra3: Int,
    @JvmField val lineHeight: Long,
    @JvmField val platform: x_2?,
    @JvmField val extra4: Any?,
    @JvmField val defaults: Int,
) {
    private fun given(bit: Int) = defaults and (1 shl bit) == 0

    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when ((packed ushr 32) and 0xFF) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** The text style these values describe. */
    fun toTextStyle(): TextStyle = TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) unit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight as? FontWeight else null,
        fontFamily = if (given(5)) fontFamily as? FontFamily else null,
        platformStyle = if (given(19)) platform?.style else null,
    )
}
