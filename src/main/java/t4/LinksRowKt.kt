package t4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.PrivacyLinksContent

/** The privacy policy and terms links under the settings, called in compiled form. */
object LinksRowKt {
    /** The links, centred and wrapped; a tap on one hands its action to [onAction]. */
    @JvmStatic
    fun LinksRow(changed: Int, modifier: Modifier, onAction: (Any?) -> Unit, composer: Composer) {
        val content: @Composable () -> Unit = { LinksFlow(modifier, onAction) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun LinksFlow(modifier: Modifier, onAction: (Any?) -> Unit) {
    // PrivacyLinksContent kind 2 is the flow-row body: both links with their click handlers.
    @Suppress("UNCHECKED_CAST")
    val links = PrivacyLinksContent(onAction as (Any?) -> Any?, 2) as @Composable FlowRowScope.() -> Unit
    FlowRow(modifier, horizontalArrangement = Arrangement.Center, content = links)
}
