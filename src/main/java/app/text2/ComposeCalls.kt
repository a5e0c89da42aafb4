package app.text2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

// The compiled composables of this package call these under the names their compiled form uses.

/** The block that recomposes this scope: set once the group's body has run. */
internal var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = { _, _ -> }
    set(value) = updateScope(value)

/** Whether the group's body runs: when forced by [flags]' bit 0, or when something [changed]. */
internal fun Composer.shouldExecute(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

/** The text built so far. */
internal fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()

/** The weight modifier of a row's child: [weight] of the row's free width, filling it when [fill]. */
internal fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = RowWeights.weight(weight, fill)

/**
 * [HtmlTextUtils.htmlText] as callers pass it that leave the colour mapping and inline content out
 * (null) and give the font size as a TextUnit.
 */
fun HtmlTextUtils.Companion.htmlText(
    modifier: Modifier?,
    text: String,
    linkStyle: androidx.compose.ui.text.SpanStyle?,
    colorMapping: Map<Any?, Any?>?,
    color: Long,
    fontSize: androidx.compose.ui.unit.TextUnit,
    letterSpacing: Long,
    textAlign: androidx.compose.ui.text.style.TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    inlineContent: Map<Any?, Any?>?,
    onTextLayout: ((Any?) -> Any?)?,
    style: androidx.compose.ui.text.TextStyle?,
    onLinkClick: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val packedSize = if (fontSize == androidx.compose.ui.unit.TextUnit.Unspecified) {
        metrics.TextUnits.unspecified
    } else {
        units.TextUnits.pack(fontSize.value, if (fontSize.type == androidx.compose.ui.unit.TextUnitType.Sp) 0x100000000L else 0x200000000L)
    }
    htmlText(
        modifier, text, linkStyle, colorMapping ?: emptyMap(), color, packedSize, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, inlineContent ?: emptyMap(), onTextLayout, style, onLinkClick, composer, changed,
        changed1, defaults,
    )
}
