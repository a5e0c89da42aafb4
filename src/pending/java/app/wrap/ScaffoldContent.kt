/*
 * Shows the menu tab body as a full-size scrolling list inside a scaffold. Invoking an instance
 * with the scaffold's inner padding builds a LazyColumn whose items come from menuItems, using the
 * held tab state, ad state and event callback.
 */
package app.wrap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.ads.AdState
import app.menu.MenuTabState

class ScaffoldContent(
    val state: MenuTabState,
    val onEvent: (Any) -> Unit,
    val adState: AdState,
) {
    /**
     * The opt-in is needed because testTagsAsResourceId is an experimental Compose API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The bottom inset keeps the last item 20 dp from the end of the list.
        val contentPadding = PaddingValues(bottom = 20.dp)
        // Scrolling stays disabled while the menu is loading.
        val isEnabled = !state.isLoading
        // Spacing goes only between neighbouring items, so the end gap comes from contentPadding
        // alone.
        val arrangement = Arrangement.spacedBy(10.dp)
        // Test tags in this subtree are exposed as resource ids for UI automation. The padding
        // comes after fillMaxSize, so the list spans the whole area while its content clears what
        // the scaffold reserves.
        val modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxSize()
            .padding(innerPadding)

        LazyColumn(
            modifier = modifier,
            contentPadding = contentPadding,
            verticalArrangement = arrangement,
            userScrollEnabled = isEnabled,
        ) {
            // menuItems builds every row and gets the state, ad state and callback unchanged.
            menuItems(state, adState, onEvent)
        }
    }
}
