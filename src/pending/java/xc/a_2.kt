package xc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.helpers.AppHelpers
import composeruntime.RuntimeFunctions
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * The restart lambda of [AppHelpers.PullRefreshBox]: composes the box again with the arguments it
 * resolved, the original changed flags and defaults.
 */
class a_2(
    @JvmField val state: SwipeRefreshState,
    @JvmField val onRefresh: Any?,
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val dragMultiplier: Float,
    @JvmField val refreshTriggerDistance: Float,
    @JvmField val refreshingOffset: Float,
    @JvmField val indicatorPadding: PaddingValues,
    @JvmField val indicator: x1.d_2,
    @JvmField val clipIndicatorToPadding: Boolean,
    @JvmField val content: x1.d_2,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        AppHelpers.PullRefreshBox(
            state, onRefresh as () -> Unit, modifier, enabled, dragMultiplier, refreshTriggerDistance,
            refreshingOffset, indicatorPadding, indicator, clipIndicatorToPadding, content, composer,
            RuntimeFunctions.updateChangedFlags(changed or 1), defaults,
        )
    }
}
