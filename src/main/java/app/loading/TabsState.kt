package app.loading

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/**
 * State holder for TabsView that controls scrolling behavior.
 *
 * @param scrollState The [ScrollState] used by the scrollable tabs section.
 * @param coroutineScope Coroutine scope used to animate scrolling to the selected tab.
 */
class TabsState(
    val scrollState: ScrollState,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Keeps track of the last selected index so scroll animation only triggers
     * when the selection changes.
     */
    var lastSelectedIndex: Int? = null
}
