package app.compose.screens

import androidx.media3.common.Player
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.media3.ui.compose.ContentFrame
import app.coroutines.PreviewSettings
import app.download.LayoutState
import app.download.OnInstallClick
import app.download.OnInstallPlaceChoose
import app.download.OnShareClick
import app.download.PreviewState
import app.ui.common.CommonUtils
import app.wallpaper8.ScreenTarget
import app.wallpaper9.WallpaperInfo2
import coil3.compose.AsyncImage

/**
 * The pieces of the wallpaper preview screen's overlay, called in compiled form (composer and
 * change flags passed by hand). Events go to the screen's onEvent as app.download actions.
 */
object PreviewComponents {
    private fun draw(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    /** The previewed wallpaper's full image, with the spinner while the screen loads. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PreviewScreen(
        state: PreviewState?,
        settings: PreviewSettings?,
        onEvent: ((Any?) -> Any?)?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = draw(composer, changed) {
        Box((modifier ?: Modifier).fillMaxSize()) {
            if (settings != null) {
                AsyncImage(settings.wallpaper.imageFullUrl, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
            if (state == null || state.isLoading) {
                app.loading.LoadingIndicator(Modifier.align(Alignment.Center))
            }
        }
    }

    /** A video wallpaper's frames from [controller], scaled by [contentScale]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PreviewHost(
        controller: Player?,
        contentScale: ContentScale?,
        onEvent: ((Any?) -> Any?)?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = draw(composer, changed) {
        ContentFrame(controller, (modifier ?: Modifier).fillMaxSize(), contentScale = contentScale ?: ContentScale.Crop)
    }

    /** The overlay's main action button. */
    @JvmStatic
    fun ActionButton(changed: Int, modifier: Modifier?, onClick: (() -> Any?)?, composer: Composer) = draw(composer, changed) {
        Button(onClick = { onClick?.invoke() }, modifier = modifier ?: Modifier) { Text("Set") }
    }

    /** The toggle of the wallpaper's details. */
    @JvmStatic
    fun ToggleButton(changed: Int, modifier: Modifier?, onClick: (() -> Any?)?, composer: Composer) = draw(composer, changed) {
        TextButton(onClick = { onClick?.invoke() }, modifier = modifier ?: Modifier) { Text("Details", color = Color.White) }
    }

    /**
     * The banner slot under the preview: no ad network serves banners here, so it stays empty
     * (README: ad stand-ins).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun StatusBanner(state: PreviewState, onEvent: ((Any?) -> Any?)?, modifier: Modifier?, composer: Composer, changed: Int) =
        draw(composer, changed) {}

    /** The wallpaper's number and download count. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PreviewDetails(content: LayoutState, onEvent: ((Any?) -> Any?)?, composer: Composer, changed: Int) = draw(composer, changed) {
        Column {
            Text("#${content.wallpaper.index}", color = Color.White)
            Text("${content.wallpaper.downloads}", color = Color.White)
        }
    }

    /** The spinner shown while the preview loads. */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier, composer: Composer, changed: Int) = draw(composer, changed) {
        app.loading.LoadingIndicator(modifier)
    }

    /** Share and install buttons of the previewed layout. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun BottomBar(state: PreviewState, content: LayoutState, onEvent: ((Any?) -> Any?)?, composer: Composer, changed: Int) =
        draw(composer, changed) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                val layout = content.layout
                if (layout != null) {
                    TextButton(onClick = { onEvent?.invoke(OnShareClick(layout)) }) { Text("Share", color = Color.White) }
                }
                Button(onClick = { onEvent?.invoke(OnInstallClick(content.wallpaper)) }) { Text("Install") }
            }
        }

    /** The details line of the previewed wallpaper: its downloads. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DetailsRow(content: LayoutState, onEvent: ((Any?) -> Any?)?, composer: Composer, changed: Int) = draw(composer, changed) {
        Text("Downloads: ${content.wallpaper.downloads}", color = Color.White)
    }

    /** Where to set the wallpaper: home screen, lock screen or both; a tap sends the place chosen. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ApplyOptions(
        state: PreviewState,
        source: WallpaperInfo2?,
        options: Any?,
        onEvent: ((Any?) -> Any?)?,
        composer: Composer,
        changed: Int,
    ) = draw(composer, changed) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            for (place in ScreenTarget.entries) {
                CommonUtils.OptionRow(Modifier.clickable { onEvent?.invoke(OnInstallPlaceChoose(place)) }.padding(8.dp), place)
            }
        }
    }
}
