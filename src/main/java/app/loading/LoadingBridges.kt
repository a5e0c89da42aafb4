// Java-visible entries for composables of this package whose Color or Dp parameters mangle their
// JVM names (drawRotatingDot-XO-JAsU and so on). A Color travels as its packed Long value, a Dp as
// its Float value.
@file:JvmName("LoadingBridges")

package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun drawRotatingDotPacked(index: Int, alpha: Float, color: Long) {
    drawRotatingDot(index, alpha, Color(color.toULong()))
}

@Composable
fun ToggleCardPacked(
    modifier: Modifier,
    enabled: Boolean,
    backgroundColor: Long,
    contentColor: Long,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    ToggleCard(modifier, enabled, Color(backgroundColor.toULong()), Color(contentColor.toULong()), onClick, content)
}

@Composable
fun DismissibleDialogPacked(
    position: AgreeDialogState,
    backgroundColor: Long,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    DismissibleDialog(position, Color(backgroundColor.toULong()), onDismiss, content)
}

@Composable
fun PullRefreshIndicatorFloat(state: SwipeRefreshState, refreshTriggerDistance: Float) {
    PullRefreshIndicator(state, Dp(refreshTriggerDistance))
}
