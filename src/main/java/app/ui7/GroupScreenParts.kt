package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.status.LoadStatus
import app.tabs.GroupTabs
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import com.hd.live.wallpaper.hd.parallax.R
import wallpaper.state.PagerList
import wallpaper.state.WallpaperListState

/** The picture a wallpaper's card shows. */
val Wallpaper.previewUrl: String
    get() = imageMiniUrl

/** The group's type tabs: the styles of the loaded tabs, or simple wallpapers alone. */
val WallpaperListState.tabs: GroupTabs
    get() = GroupTabs(
        (settings as? PagerList)?.types?.map { it.second as ParallaxStyle? ?: ParallaxStyle.SIMPLE }?.distinct()
            ?: listOf(ParallaxStyle.SIMPLE)
    )

/** The group is loading (again). */
val WallpaperListState.isRefreshing: Boolean
    get() = isLoading

/** Why the group could not be loaded, if it could not. */
val WallpaperListState.status: LoadStatus?
    get() = failure

/** The group screen's bar: the group's [title] and the back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * [content], or what keeps it from showing: the failure of [status] with a retry button, or a
 * spinner while the group loads ([isRefreshing]; the lists need the loaded group's type).
 */
@Composable
fun StatusContent(
    status: LoadStatus?,
    isRefreshing: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier.fillMaxSize()) {
        if (status != null) {
            Column(
                Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    stringResource(if (status.isNetwork) R.string.error_no_internet else R.string.error_generic),
                    textAlign = TextAlign.Center,
                )
                Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
            }
        } else if (isRefreshing) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        } else {
            content()
        }
    }
}
