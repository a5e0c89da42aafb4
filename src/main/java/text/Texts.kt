package text

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextPainter
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

/** A subtitle cue. */
typealias Cue = androidx.media3.common.text.Cue

/** The subtitle cues shown at one time. */
typealias CueGroup = androidx.media3.common.text.CueGroup

/** A range of text: start and end. */
typealias TextRange = androidx.compose.ui.text.TextRange

/** The style text is drawn in. */
typealias TextStyle = androidx.compose.ui.text.TextStyle

/** The locales text is shaped for, first preferred. */
typealias TextLocaleList = androidx.compose.ui.text.intl.LocaleList

/** The paint text is drawn with. */
typealias StyledTextPaint = android.text.TextPaint

/** The laid-out text of a text element. */
typealias MeasuredText = androidx.compose.ui.text.TextLayoutResult

/** Told when a requested font was loaded, or why not. */
typealias FontCallback = androidx.core.content.res.ResourcesCompat.FontCallback

/** The weight of emphasised text. */
object FontWeight {
    @JvmField
    val emphasis: ComposeFontWeight = ComposeFontWeight.SemiBold
}

/** The weight of bold text. */
object TextWeight {
    @JvmField
    val bold: ComposeFontWeight = ComposeFontWeight.Bold
}

/** The weight of plain text. */
object Weights {
    @JvmField
    val standard: ComposeFontWeight = ComposeFontWeight.Normal
}

/** Parses numbers out of texts. */
object StringParsing {
    @JvmStatic
    fun toDoubleOrNull(text: String?): Double? = text?.trim()?.toDoubleOrNull()
}

/** Reads packed text ranges: start in the high 32 bits, end in the low. */
object TextRangeValue {
    private fun start(packed: Long): Int = (packed shr 32).toInt()

    private fun end(packed: Long): Int = packed.toInt()

    @JvmStatic
    fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

    @JvmStatic
    fun min(packed: Long): Int = minOf(start(packed), end(packed))

    @JvmStatic
    fun max(packed: Long): Int = maxOf(start(packed), end(packed))
}

/** Draws laid-out text. */
object TextDrawer {
    @JvmStatic
    fun paint(canvas: Canvas, layout: TextLayoutResult) {
        TextPainter.paint(canvas, layout)
    }
}
