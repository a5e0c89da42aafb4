package links

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString

/**
 * The accessibility actions of a text's links ([urls], the "url" ranges of [text]): one link makes
 * the text a button that opens it, several give one custom action each. A link opens through
 * [onLinkClick] when set, else through [uriHandler].
 */
class LinkLambda(
    private val urls: List<*>,
    private val text: Any,
    private val onLinkClick: functions.OneArgFunction?,
    private val uriHandler: Any,
    val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    private fun open(url: String): Boolean {
        val click = onLinkClick
        if (click != null) click.invoke(url) else (uriHandler as UriHandler).openUri(url)
        return true
    }

    private fun label(range: AnnotatedString.Range<*>): String {
        val string = (text as AnnotatedString).text
        return "Link (" + string.substring(range.start.coerceIn(0, string.length), range.end.coerceIn(0, string.length)) + ")"
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val ranges = urls.filterIsInstance<AnnotatedString.Range<*>>()
        if (ranges.size == 1) {
            val range = ranges[0]
            receiver.role = Role.Button
            receiver.onClick(label(range)) { open(range.item.toString()) }
        } else {
            receiver.customActions = ranges.map { range ->
                CustomAccessibilityAction(label(range)) { open(range.item.toString()) }
            }
        }
    }
}
