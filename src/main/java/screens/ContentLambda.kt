package screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.shimmer.ShimmerBox
import app.shimmer.rememberShimmerState

private val placeholderContent: @Composable () -> Unit = {
    ShimmerBox(Modifier.fillMaxSize(), rememberShimmerState())
}

/** The content of a screen whose items are not in yet (kind 9): one shimmering block over the screen. */
class ContentLambda(private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (placeholderContent as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
