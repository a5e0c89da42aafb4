package htmltext

import androidx.compose.runtime.Composer
import app.text2.HtmlTextUtils
import androidx.compose.ui.text.style.TextAlign
import functions.OneArgFunction
import runtime.ComposerHelpers
import styled.StyledString
import styled.TextStyleSpec
import ui.UiModifier

/** Recomposes [HtmlTextUtils.linkedText] with the arguments it was composed with. */
class LinkedTextRestarter(
    private val modifier: UiModifier,
    private val text: StyledString,
    private val color: Long,
    private val fontSize: Long,
    private val letterSpacing: Long,
    private val textAlign: TextAlign?,
    private val lineHeight: Long,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val inlineContent: Map<Any?, Any?>,
    private val onTextLayout: OneArgFunction?,
    private val style: TextStyleSpec?,
    private val onLinkClick: OneArgFunction?,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        HtmlTextUtils.linkedText(
            modifier, text, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            inlineContent, onTextLayout, style, onLinkClick, composer,
            ComposerHelpers.updateChangedFlags(changed or 1), ComposerHelpers.updateChangedFlags(changed1),
        )
    }
}
