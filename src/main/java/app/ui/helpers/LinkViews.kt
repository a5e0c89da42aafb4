package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/** Texts that open a link, called in compiled form (composer and change flags passed by hand). */
object LinkViews {
    /** [text] underlined in the primary colour, in [style]; a tap calls [onClick]. */
    @JvmStatic
    fun LinkText(
        text: String?,
        style: TextStyle?,
        onClick: (() -> Any?)?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text.orEmpty(),
                modifier = (modifier ?: Modifier).clickable(enabled = onClick != null) { onClick?.invoke() },
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline,
                style = style ?: LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
