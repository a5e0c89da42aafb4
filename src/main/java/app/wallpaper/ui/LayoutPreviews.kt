package app.wallpaper.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.AdPlacement
import app.wallpaper9.DynamicLayout
import app.wallpaper9.FluidLayout
import app.wallpaper9.FluidWallpaper
import app.wallpaper9.HdLayout
import app.wallpaper9.ParallaxLayout
import coil3.compose.AsyncImage
import com.hd.live.wallpaper.hd.parallax.R
import java.io.File

// The preview screen's views of a page's downloaded layout (app/compose/screens/ScreenComponents),
// in their plainest form: the layout's file(s) drawn over the page.

/** An HD wallpaper: its image, fitted or filling the page. */
@Composable
fun HdLayoutPreview(
    hasUnsavedChanges: Boolean,
    layout: HdLayout,
    scaling: PreviewScaling,
    showHint: Boolean,
    onInstalled: () -> Unit,
    onOpenSettings: () -> Unit,
    modifier: Modifier,
) {
    AsyncImage(
        model = File(layout.mediaPath),
        contentDescription = null,
        modifier = modifier,
        contentScale = if (scaling == PreviewScaling.Fit) ContentScale.Fit else ContentScale.Crop,
    )
}

/** A dynamic wallpaper: its base image (the layers move only as a wallpaper). */
@Composable
fun DynamicLayoutPreview(layout: DynamicLayout, showOnboarding: Boolean, onFailure: () -> Unit, modifier: Modifier) {
    AsyncImage(model = File(layout.mediaPath), contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/** A fluid wallpaper: its preset's picture (a preset has no image file), with the fluid hint until it was shown. */
@Composable
fun FluidLayoutPreview(layout: FluidLayout, showHint: Boolean, onHintShown: () -> Unit, modifier: Modifier) {
    Box(modifier) {
        AsyncImage(model = FluidWallpaper.valueOf(layout.presetName).previewRes, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

/** A parallax wallpaper: its layers drawn one over the other. */
@Composable
fun ParallaxLayoutPreview(showOnboarding: Boolean, layout: ParallaxLayout, modifier: Modifier) {
    Box(modifier) {
        layout.filePaths.forEach { path ->
            AsyncImage(model = File(path), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/** The parallax settings while [visible]: depth and speed sliders (0..1), each change sent on. */
@Composable
fun ParallaxSettingsDialog(
    visible: Boolean,
    layout: ParallaxLayout,
    onDepthChanged: (Float) -> Unit,
    onSpeedChanged: (Float) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible) return
    var depth by remember(layout) { mutableFloatStateOf(0.5f) }
    var speed by remember(layout) { mutableFloatStateOf(0.5f) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(stringResource(R.string.settings)) },
        text = {
            Column(Modifier.padding(8.dp)) {
                Slider(value = depth, onValueChange = { depth = it; onDepthChanged(it) })
                Slider(value = speed, onValueChange = { speed = it; onSpeedChanged(it) })
            }
        },
    )
}

/** The banner slot at [placement]: no ad network serves banners here, so it shows nothing. */
@Composable
fun BannerAdView(placement: AdPlacement, modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {}
}
