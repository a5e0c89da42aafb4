package app.dispatch

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.paging.compose.LazyPagingItems
import app.editor2.Text
import app.misc.ArrayBuffer
import app.support.CoroutineErrorHandler
import decoration.Decoration
import runtime.CompositionTrace
import sheets.SheetAnchors
import sheets.SheetState

// The members TaskDispatcher's branches call under other names, handed on to the real ones.

/** Where the composer of this handler composed things. */
val CoroutineErrorHandler.composition: CompositionTrace get() = CompositionTrace(scope)

/** Which values the sheet may settle at. */
val SheetState.anchoredState: SheetAnchors get() = SheetAnchors(this)

/** Whether the window has the input focus. */
fun WindowInfo.isActive(): Boolean = isWindowFocused

/** The items loaded so far. */
fun LazyPagingItems<*>.items(): List<Any?> = itemSnapshotList.items

val TextLayoutResult.lines: MultiParagraph get() = multiParagraph

fun TextLayoutResult.lineLeft(line: Int): Float = getLineLeft(line)

fun TextLayoutResult.lineRight(line: Int): Float = getLineRight(line)

fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)

fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)

fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)

/** Records that the span from [start] until [end] was replaced by [length] characters: one more triple of the buffer. */
fun ArrayBuffer.record(start: Int, end: Int, length: Int) {
    var triples = data as IntArray
    if (size * 3 + 3 > triples.size) {
        triples = triples.copyOf(triples.size * 2)
        data = triples
    }
    triples[size * 3] = start
    triples[size * 3 + 1] = end
    triples[size * 3 + 2] = length
    size++
}

/** The span style part of this style. */
val TextStyle.spanStyle: SpanStyle get() = toSpanStyle()

// A text layer's fields under the names the style branch reads.
val Text.fontSize: Float get() = sizeSp
val Text.alignment get() = textAlign
val Text.underline: Boolean get() = isUnderline
val Text.strikethrough: Boolean get() = isLineThrough
val Text.bold: Boolean get() = isBold
val Text.italic: Boolean get() = isItalic

/** A text range packed as compiled code keeps it: start in the high 32 bits, end in the low. */
fun TextRange(packed: Long): androidx.compose.ui.text.TextRange =
    androidx.compose.ui.text.TextRange((packed shr 32).toInt(), packed.toInt())

/** A text field value of [text] with a packed [selection]. */
fun TextSnapshot(text: CharSequence, selection: Long, composition: androidx.compose.ui.text.TextRange?): TextFieldValue =
    TextFieldValue(text.toString(), TextRange(selection), composition)

/** The text unit packed in [packed]: type bits 0x1_0000_0000 sp, 0x2_0000_0000 em, value in the low 32 bits. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> TextUnit(value, TextUnitType.Sp)
        0x200000000L -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

private fun textAlign(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/**
 * [style] with the given fields, in the compiled copy's form: a set bit of [mask] keeps [style]'s
 * own value of that field (bit 0 colour, 1 size, 2 weight, 3 font style, 5 family, 7 letter
 * spacing, 12 decoration, 13 shadow, 15 alignment, 17 line height, 18 indent).
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.copyWith(
    style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Decoration?, shadow: Shadow?,
    textAlign: Int, lineHeight: Long, textIndent: TextIndent?, platformStyle: Any?, flags: Int, mask: Int,
): TextStyle {
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    return style.copy(
        color = if (keep(0)) style.color else color,
        fontSize = if (keep(1)) style.fontSize else textUnit(fontSize),
        fontWeight = if (keep(2)) style.fontWeight else fontWeight,
        fontStyle = if (keep(3)) style.fontStyle else fontStyle,
        fontFamily = if (keep(5)) style.fontFamily else fontFamily,
        letterSpacing = if (keep(7)) style.letterSpacing else textUnit(letterSpacing),
        textDecoration = if (keep(12)) style.textDecoration else textDecoration?.toTextDecoration(),
        shadow = if (keep(13)) style.shadow else shadow,
        textAlign = if (keep(15)) style.textAlign else textAlign(textAlign),
        lineHeight = if (keep(17)) style.lineHeight else textUnit(lineHeight),
        textIndent = if (keep(18)) style.textIndent else textIndent,
    )
}
