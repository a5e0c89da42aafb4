package app.ui.helpers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/** The pull-to-refresh state of a screen; [isRefreshing] is written on every composition. */
@Composable
fun rememberRefreshState(isRefreshing: Boolean): SwipeRefreshState = rememberSwipeRefreshState(isRefreshing)

/**
 * Pull-to-refresh around [content]: pulling past the trigger distance calls [onRefresh] when
 * [enabled]. The indicator is drawn by [indicator] inside [contentPadding].
 */
@Composable
fun RefreshBox(
    state: SwipeRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
    indicator: @Composable (SwipeRefreshState, Dp) -> Unit,
    content: @Composable () -> Unit,
) = SwipeRefresh(
    state = state,
    onRefresh = onRefresh,
    modifier = modifier,
    swipeEnabled = enabled,
    indicatorPadding = contentPadding,
    indicator = indicator,
    content = content,
)
