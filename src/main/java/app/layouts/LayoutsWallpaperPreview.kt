package app.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import app.shimmer.ShimmerPlaceholder
import app.shimmer.ShimmerState
import app.wallpaper9.Wallpaper
import coil3.compose.SubcomposeAsyncImage

/**
 * A layered (parallax) wallpaper's card: its layers drawn back to front, each moved by the device
 * tilt ([offsetX], [offsetY]) the more the nearer it lies; a shimmer shows while a layer loads.
 */
@Composable
fun LayoutsWallpaperPreview(
    wallpaper: Wallpaper,
    offsetX: Float,
    offsetY: Float,
    onClick: () -> Unit,
    modifier: Modifier,
    shimmer: ShimmerState,
) {
    Box(modifier.clickable(onClick = onClick)) {
        val layers = wallpaper.layouts
        layers.forEachIndexed { index, layer ->
            // The back layer stays; each nearer one moves a little more.
            val depth = index.toFloat() / layers.size.coerceAtLeast(1)
            SubcomposeAsyncImage(
                model = layer.imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                loading = { ShimmerPlaceholder(shimmer = shimmer) },
                modifier = Modifier.matchParentSize().graphicsLayer {
                    translationX = offsetX * depth
                    translationY = offsetY * depth
                    scaleX = 1f + 0.1f * depth
                    scaleY = 1f + 0.1f * depth
                },
            )
        }
        if (layers.isEmpty()) {
            SubcomposeAsyncImage(
                model = wallpaper.imageMiniUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                loading = { ShimmerPlaceholder(shimmer = shimmer) },
                modifier = Modifier.matchParentSize(),
            )
        }
    }
}
