package app.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A text unit from its packed form: the value's float bits low, the unit (1 sp, 2 em) at bit 32. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when ((packed ushr 32) and 0xFF) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

private class TextCall(
    val text: String, val modifier: Modifier?, val color: Long, val fontSize: Long, val fontStyle: FontStyle?,
    val fontWeight: FontWeight?, val letterSpacing: Long, val decorationOrAlign: Any?, val lineHeight: Long,
    val overflow: Int, val softWrap: Boolean, val maxLines: Int, val minLines: Int, val onTextLayout: Any?,
    val style: TextStyle?, val defaults: Int,
)

private val textCall: @Composable (TextCall) -> Unit = { call ->
    fun given(bit: Int) = call.defaults and (1 shl bit) == 0
    @Suppress("UNCHECKED_CAST")
    val onTextLayout = call.onTextLayout as ((TextLayoutResult) -> Unit)?
    Text(
        text = call.text,
        modifier = if (given(1)) call.modifier ?: Modifier else Modifier,
        color = if (given(2)) Color(call.color.toULong()) else Color.Unspecified,
        fontSize = if (given(4)) textUnit(call.fontSize) else TextUnit.Unspecified,
        fontStyle = if (given(5)) call.fontStyle else null,
        fontWeight = if (given(6)) call.fontWeight else null,
        letterSpacing = if (given(8)) textUnit(call.letterSpacing) else TextUnit.Unspecified,
        textDecoration = if (given(9)) call.decorationOrAlign as? TextDecoration else null,
        textAlign = if (given(10)) call.decorationOrAlign as? TextAlign ?: TextAlign.Unspecified else TextAlign.Unspecified,
        lineHeight = if (given(11)) textUnit(call.lineHeight) else TextUnit.Unspecified,
        overflow = if (given(12)) when (call.overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            4 -> TextOverflow.StartEllipsis
            5 -> TextOverflow.MiddleEllipsis
            else -> TextOverflow.Clip
        } else TextOverflow.Clip,
        softWrap = if (given(13)) call.softWrap else true,
        maxLines = if (given(14) && call.maxLines > 0) call.maxLines else Int.MAX_VALUE,
        minLines = if (given(15) && call.minLines > 0) call.minLines else 1,
        onTextLayout = if (given(16)) onTextLayout else null,
        style = if (given(17)) call.style ?: LocalTextStyle.current else LocalTextStyle.current,
    )
}

/**
 * Material3's Text in compiled form: text, modifier, colour, font size, style, weight, letter
 * spacing, decoration or alignment (whichever the call passes), line height, overflow, soft wrap, max and min lines, layout callback and
 * text style, then the composer, two changed-flag words and the defaults mask (bit n: parameter n
 * of Text left out; bit 3 is the auto size and 7 the font family, which these calls never pass).
 */
object q6_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, decorationOrAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        (textCall as androidx.compose.runtime.internal.ComposableLambda).invoke(
            TextCall(
                text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decorationOrAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, defaults,
            ),
            composer, 0,
        )
    }
}
