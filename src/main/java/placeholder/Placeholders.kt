package placeholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import app.wallpaper5.ShimmerPlaceholder
import tracking.BoundsTracker
import tracking.bounds

private class PlaceholderCall(val modifier: Modifier?, val tracker: BoundsTracker?)

private val placeholder: @Composable (PlaceholderCall) -> Unit = { call ->
    val tracker = call.tracker
    val base = call.modifier ?: Modifier
    ShimmerPlaceholder(
        null,
        if (tracker == null) base else base.onGloballyPositioned { tracker.bounds.update(it.boundsInRoot()) },
    )
}

/** The shimmering box a wallpaper page shows until its image has loaded. */
object Placeholders {
    /**
     * Shows the placeholder with [modifier] (none when null), reporting its bounds to [tracker] as
     * the image would; then the shape (the default when null), composer, changed flags and defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(modifier: Modifier?, tracker: BoundsTracker?, shape: Any?, composer: Composer, changed: Int, defaults: Int) {
        (placeholder as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(PlaceholderCall(modifier, tracker), composer, 0)
    }
}
