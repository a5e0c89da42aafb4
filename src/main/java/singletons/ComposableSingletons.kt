package singletons

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.wallpaper5.ShimmerPlaceholder

/** The shared compiled-form contents of the onboarding wallpaper list and pager. */
object ComposableSingletons {
    /** What a list item shows while its entry is only a placeholder. */
    @JvmField
    val listFallback: @Composable () -> Unit = { ShimmerPlaceholder(null, Modifier.fillMaxSize()) }

    /** What a pager page shows when its entry is missing or not a wallpaper. */
    @JvmField
    val pagerFallback: @Composable () -> Unit = { ShimmerPlaceholder(null, Modifier.fillMaxSize()) }
}
