package app.onboarding.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import app.wallpaper9.Wallpaper
import coil3.compose.AsyncImage
import tracking.BoundsTracker
import tracking.bounds

private class WallpaperItemCall(
    val modifier: Modifier?,
    val onClick: () -> Unit,
    val tracker: BoundsTracker,
    val wallpaper: Wallpaper,
)

private val wallpaperItem: @Composable (WallpaperItemCall) -> Unit = { call ->
    AsyncImage(
        model = call.wallpaper.imageMiniUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = (call.modifier ?: Modifier)
            .fillMaxWidth()
            .aspectRatio(9f / 16f)
            .onGloballyPositioned { call.tracker.bounds.update(it.boundsInRoot()) }
            .clickable(onClick = call.onClick),
    )
}

/** The wallpaper cards of a grid, as its compiled-form item content calls them. */
object WallpaperItems {
    /**
     * A card showing [wallpaper]'s preview that calls [onClick] when tapped and reports where it
     * lies to [tracker]; then the composer. [changed] and the null modifier follow the compiled
     * call's order.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun wallpaperItem(
        changed: Int,
        modifier: Modifier?,
        onClick: () -> Unit,
        tracker: BoundsTracker,
        composer: Composer,
        wallpaper: Wallpaper,
    ) {
        (wallpaperItem as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(WallpaperItemCall(modifier, onClick, tracker, wallpaper), composer, 0)
    }
}
