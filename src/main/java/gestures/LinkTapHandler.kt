package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * The tap handling of a text with links: a tap on a "url" annotation opens its link, through
 * [onLinkClick] when set, else through [uriHandler]. [layoutResult] holds the text's last layout.
 */
class LinkTapHandler(
    private val layoutResult: MutableState<Any?>,
    private val text: AnnotatedString,
    private val onLinkClick: ((Any?) -> Any?)?,
    private val uriHandler: Any,
    private val unused: Any?,
    val kind: Int,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures { position ->
            val layout = layoutResult.value as TextLayoutResult? ?: return@detectTapGestures
            val offset = layout.getOffsetForPosition(position)
            val url = text.getStringAnnotations("url", offset, offset).firstOrNull()?.item ?: return@detectTapGestures
            val click = onLinkClick
            if (click != null) click(url) else (uriHandler as UriHandler).openUri(url)
        }
    }
}
