package app.refresh

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefreshState

/** The pull-to-refresh state of a list (accompanist's swipe-refresh state). */
typealias PullState = SwipeRefreshState

/** The state an indicator draws from. */
typealias IndicatorState = SwipeRefreshState

/** [app.ui.helpers.rememberRefreshState] in compiled form. */
fun rememberPullRefreshState(isRefreshing: Boolean, composer: Composer): SwipeRefreshState =
    RefreshBridge.rememberState(isRefreshing, composer)

/**
 * [app.ui.helpers.RefreshBox] in compiled form: [indicator] and [content] are composable lambdas
 * ((SwipeRefreshState, Dp) and no arguments); the three distances keep the library's defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun PullRefreshBox(
    state: SwipeRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    triggerDistance: Float,
    indicatorOffset: Float,
    indicatorSize: Float,
    contentPadding: PaddingValues,
    indicator: Any?,
    clipIndicator: Boolean,
    content: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    RefreshBridge.box(state, onRefresh, modifier ?: Modifier, enabled, contentPadding, indicator, content, composer)
}
