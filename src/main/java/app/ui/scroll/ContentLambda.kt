/*
 * Stores every argument of one PullRefreshBox call, so invoking the object with a Composer repeats
 * that exact call; both changed values travel with the captured arguments.
 */
package app.ui.scroll

import app.functions.Modifier
import androidx.compose.foundation.layout.PaddingValues
import kotlin.jvm.internal.Lambda
import p1.Composer
import app.refresh.PullRefreshBox
import app.refresh.PullState as NestedScrollState
import x1.ComposableLambda

/**
 * Restart lambda that calls [PullRefreshBox] again with the captured arguments on recomposition.
 */
class ContentLambda(
    val state: NestedScrollState,
    val callbacks: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val refreshThreshold: Float,
    val refreshingOffset: Float,
    val indicatorPadding: Float,
    val indicatorColors: PaddingValues,
    val spinnerContent: ComposableLambda,
    val hideIndicator: Boolean,
    val mainContent: ComposableLambda,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, force: Int) {
        // The composer must not be null because of the !! assertion; changed is or-ed with 1, so 4
        // is passed as 5, while changed1 goes through as is.
        PullRefreshBox(
            state, callbacks, modifier, enabled, refreshThreshold, refreshingOffset, indicatorPadding,
            indicatorColors, spinnerContent, hideIndicator, mainContent, composer!!, changed or 1,
            changed1
        )
    }
}
