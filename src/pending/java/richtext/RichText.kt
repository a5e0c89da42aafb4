package richtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Text given as HTML, in compiled form: its links are styled with the link style and open through a callback. */
object RichText {
    /**
     * Shows [text] (HTML) with [color], [fontSize] and [textAlign]; a tapped link goes to
     * [onLinkClick] as its URL. Colours and the other text units are packed longs (0 = unspecified).
     */
    @JvmStatic
    fun Display(
        modifier: Modifier?,
        text: String,
        linkStyle: SpanStyle?,
        colorMapping: Map<Any?, Any?>?,
        color: Long,
        fontSize: TextUnit,
        letterSpacing: Long,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        inlineContent: Map<Any?, Any?>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        onLinkClick: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            HtmlText(
                modifier ?: Modifier, text, linkStyle, Color(color.toULong()), fontSize,
                unpack(letterSpacing), textAlign as TextAlign?, unpack(lineHeight), softWrap,
                if (maxLines > 0) maxLines else Int.MAX_VALUE, style ?: TextStyle.Default, onLinkClick,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    private fun unpack(packed: Long): TextUnit = styled.textUnitOf(packed)
}

@Composable
private fun HtmlText(
    modifier: Modifier,
    text: String,
    linkStyle: SpanStyle?,
    color: Color,
    fontSize: TextUnit,
    letterSpacing: TextUnit,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    softWrap: Boolean,
    maxLines: Int,
    style: TextStyle,
    onLinkClick: (Any?) -> Any?,
) {
    val styled = AnnotatedString.fromHtml(
        text,
        linkStyles = linkStyle?.let { TextLinkStyles(style = it) },
        linkInteractionListener = { link -> if (link is LinkAnnotation.Url) onLinkClick(link.url) },
    )
    Text(
        styled, modifier, color = color, fontSize = fontSize, letterSpacing = letterSpacing,
        textAlign = textAlign, lineHeight = lineHeight, overflow = TextOverflow.Clip, softWrap = softWrap,
        maxLines = maxLines, style = style,
    )
}
