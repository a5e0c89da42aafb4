package text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Material 3 text of an annotated string, called the way compiled code calls it. */
object TextKit {
    /** The text style of the surrounding content. */
    @JvmField
    val localStyle: ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> = LocalTextStyle

    /**
     * [text] with its styles; colours and text units come packed in longs, [overflow] is 1 clip,
     * 2 ellipsis or 3 visible, and a [minLines] of 0 means one line.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun annotatedText(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<Any?, Any?>,
        onTextLayout: (Any?) -> Any?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                color = Color(color.toULong()),
                fontSize = packedUnit(fontSize),
                letterSpacing = packedUnit(letterSpacing),
                textAlign = textAlign as? TextAlign,
                lineHeight = packedUnit(lineHeight),
                overflow = when (overflow) {
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                softWrap = softWrap,
                maxLines = maxLines,
                minLines = if (minLines < 1) 1 else minLines,
                inlineContent = inlineContent as Map<String, androidx.compose.foundation.text.InlineTextContent>,
                onTextLayout = { result: TextLayoutResult -> onTextLayout(result) },
                style = style ?: LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    private fun packedUnit(packed: Long): TextUnit {
        val amount = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> amount.sp
            0x200000000L -> amount.em
            else -> TextUnit.Unspecified
        }
    }
}
