package wallpaper.paddings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.wrap.ClickEventMapper
import com.hd.live.wallpaper.hd.parallax.R
import paddings.action.CloseClick
import paddings.action.WallpaperPaddingsState
import wallpapers.settings.wallpaper_paddings.model.WallpaperPaddingsEvent

/** The paddings sizes the screen offers, in percent of the screen. */
private val paddingsPercents = listOf(5, 10, 15, 20, 25)

/** The paddings screen's top bar: its title and a back button that closes the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WallpaperPaddingsTopBar(onEvent: (WallpaperPaddingsEvent) -> Unit) {
    TopAppBar(
        title = WallpaperPaddingsScreenKt.title,
        navigationIcon = {
            IconButton(onClick = { onEvent(CloseClick) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The paddings switch and, while it is on, the paddings sizes to pick from. */
@Suppress("UNCHECKED_CAST")
@Composable
fun WallpaperPaddingsBody(
    state: WallpaperPaddingsState,
    onEvent: (WallpaperPaddingsEvent) -> Unit,
    paddingValues: PaddingValues,
) {
    val sink = onEvent as (Any?) -> Any?
    val onSwitch = remember(onEvent) { ClickEventMapper(sink, 10) }
    val onPercent = remember(onEvent) { ClickEventMapper(sink, 11) }
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.wallpaper_padding), modifier = Modifier.weight(1f))
            Switch(checked = state.isEnabled, onCheckedChange = { onSwitch(it) })
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (percent in paddingsPercents) {
                FilterChip(
                    selected = state.percent == percent,
                    onClick = { onPercent(percent) },
                    label = { Text(stringResource(R.string.percent_format, percent.toString())) },
                    enabled = state.isEnabled,
                )
            }
        }
    }
}
