package richtext

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.text2.HtmlTextUtils
import app.text2.htmlText

/** Text given as HTML, in compiled form, under the name the links row calls it by: [HtmlTextUtils.htmlText]. */
object RichText {
    @JvmStatic
    fun Display(
        modifier: Modifier?,
        text: String,
        linkStyle: SpanStyle?,
        colorMapping: Map<Any?, Any?>?,
        color: Long,
        fontSize: TextUnit,
        letterSpacing: Long,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        inlineContent: Map<Any?, Any?>?,
        onTextLayout: ((Any?) -> Any?)?,
        style: TextStyle?,
        onLinkClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = HtmlTextUtils.htmlText(
        modifier, text, linkStyle, colorMapping, color, fontSize, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, inlineContent, onTextLayout, style, onLinkClick, composer, changed, changed1, defaults,
    )
}
