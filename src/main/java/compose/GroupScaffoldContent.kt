/*
 * Shows the loaded groups as a vertical list of cards inside a refresh container whose pull
 * gesture calls the retry callback. The refresh state and the enabled flag both come from error,
 * so the refreshing flag is true only while a retry after a failure is loading.
 */
package compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import e10.Failure
import shimmer.Shimmer
import app.ui.helpers.RefreshBox
import app.ui.helpers.rememberRefreshState
import app.banner.WGroupListItem

@Composable
fun GroupScaffoldContent(
    padding: PaddingValues,
    error: Failure?,
    isLoading: Boolean,
    onRetry: () -> Unit,
    shimmer: Shimmer,
    groups: List<WGroupListItem.Ui>,
    onGroupPress: (WGroupListItem.Ui) -> Unit,
) {
    // Pulling to refresh is only possible after a failure and then retries the loading
    val refreshState = rememberRefreshState(error != null && isLoading)
    // The indicator slot is an empty lambda, so no refresh indicator is drawn.
    RefreshBox(
        state = refreshState,
        onRefresh = onRetry,
        enabled = error != null,
        contentPadding = padding,
        indicator = { _, _ -> },
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = padding,
        ) {
            items(groups) { item ->
                GroupItem(
                    item = item,
                    onClick = { onGroupPress(item) },
                    shimmer = shimmer,
                )
            }
        }
    }
}
