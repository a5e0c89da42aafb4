package styled

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A text with styles and annotations on ranges of it. */
typealias StyledString = AnnotatedString

/** Builds a [StyledString]. */
typealias StyledBuilder = AnnotatedString.Builder

/** The style and the paragraph style of a text. */
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle

/** The character style of a range of text. */
typealias SpanStyleSpec = SpanStyle

/** An annotation of a range of a text, with its tag. */
typealias TaggedRange = AnnotatedString.Range<*>

/** The link an annotated range opens. */
data class UrlTarget(@JvmField val url: String)

/** An annotation to add to a text: [item] on the range from [start] until [end], under [tag]. */
data class TaggedItem(
    @JvmField val tag: String,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val item: Any?,
)

/**
 * A character style in the form compiled code builds it: colours and text units packed in longs,
 * and [mask] with bit i set for each parameter i left to its default.
 */
fun SpanStyleSpec(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int,
): SpanStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) textUnitOf(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle as FontStyle? else null,
        fontSynthesis = if (given(4)) fontSynthesis as FontSynthesis? else null,
        fontFamily = if (given(5)) fontFamily else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
        baselineShift = if (given(8)) baselineShift as BaselineShift? else null,
        textGeometricTransform = if (given(9)) textGeometricTransform else null,
        localeList = if (given(10)) localeList else null,
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (given(12)) textDecoration else null,
        shadow = if (given(13)) shadow else null,
    )
}

/** The annotations being added to the text; an added [TaggedItem] becomes a string annotation under its tag. */
val AnnotatedString.Builder.annotations: MutableList<TaggedItem>
    get() {
        val builder = this
        return object : java.util.AbstractList<TaggedItem>() {
            private val added = ArrayList<TaggedItem>()

            override val size: Int
                get() = added.size

            override fun get(index: Int): TaggedItem = added[index]

            override fun add(element: TaggedItem): Boolean {
                val value = (element.item as? UrlTarget)?.url ?: element.item.toString()
                builder.addStringAnnotation(element.tag, value, element.start, element.end)
                return added.add(element)
            }
        }
    }

/** The string annotations of the text that overlap the range from [start] until [end]. */
fun AnnotatedString.rangesIn(start: Int, end: Int): List<AnnotatedString.Range<String>> =
    getStringAnnotations(start, end)

/** The string annotations under [tag] that overlap [range]. */
fun AnnotatedString.annotationsIn(range: IntRange, tag: String): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, range.first, range.last + 1)

/** A text unit from its packed value: the unit type in bits 32 to 39 (1 sp, 2 em), the amount in the low 32 bits. */
internal fun textUnitOf(packed: Long): TextUnit {
    val amount = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> amount.sp
        0x200000000L -> amount.em
        else -> TextUnit.Unspecified
    }
}
