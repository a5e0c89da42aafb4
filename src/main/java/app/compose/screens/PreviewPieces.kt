package app.compose.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.download.ActionEvent
import app.download.DownloadState
import app.download.LayoutState
import app.download.OnRequestLayout
import app.download.PreviewState
import app.theme4.LocalAppColors
import app.wallpaper8.ScreenTarget
import app.wallpaper9.ParallaxLayout
import app.wallpaper9.UnityLayout
import app.wallpaper9.VideoLayout
import app.wallpaper9.Wallpaper
import coil3.compose.AsyncImage
import com.hd.live.wallpaper.hd.parallax.R
import ui.action.SimpleAction

// The preview screen's smaller pieces that ScreenComponents composes.

/** One image of the blurred background behind the pager. */
internal data class BackgroundImage(val url: String)

/** How a page shows its layout: fitted or filling the screen, and whether it is busy. */
internal data class LayoutConfig(val fitToScreen: Boolean, val isBusy: Boolean)

/** A page fills the screen (no fit setting is kept); it is busy while loading or saving. */
internal val LayoutState.config: LayoutConfig
    get() = LayoutConfig(fitToScreen = false, isBusy = isLoading || isDownloadingToUserDir)

internal val VideoLayout.previewFilePath: String get() = wallpaperPreview

internal val VideoLayout.videoFilePath: String get() = mediaPath

internal val UnityLayout.previewFilePath: String get() = wallpaperPreview

internal val UnityLayout.videoFilePath: String get() = mediaPath

/** Page [page] of the pager: the wallpaper's card, with its layout once the page has one. */
@Composable
internal fun WallpaperPage(
    page: Int,
    store: LazyPagingItems<Wallpaper>,
    state: PreviewState,
    pagerState: PagerState,
    onAction: (ViewAction) -> Unit,
) {
    val wallpaper = store[page] ?: return
    val layoutState = state.layoutStates[wallpaper.id]
    // A page shown without its layout asks for it (the screen's handler takes every ActionEvent).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(wallpaper.id) { if (layoutState == null) (onAction as (ActionEvent) -> Unit)(OnRequestLayout(wallpaper)) }
    Box(ScreenComponents.decorateCard(Modifier, page, pagerState)) {
        AsyncImage(
            model = wallpaper.imageFullUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        if (layoutState != null) {
            ScreenComponents.showLayoutContent(
                layoutState,
                false,
                state.showFluidHint,
                { onAction(ViewAction.FluidHintShown) },
                { onAction(ViewAction.Refresh) },
                { failed -> onAction(ViewAction.LayoutFailed(failed)) },
                { installed -> onAction(ViewAction.WallpaperInstalled(installed)) },
                state.settingsLocked,
                { onAction(ViewAction.OpenSettings) },
                Modifier.fillMaxSize(),
            )
        }
    }
}

/** The main button's label: a progress ring while the page is busy, else "Set wallpaper". */
@Composable
internal fun ApplyButtonContent(layoutState: LayoutState, state: PreviewState) {
    if (layoutState.config.isBusy || state.isDownloading) {
        CircularProgressIndicator(Modifier.size(24.dp))
    } else {
        Text(stringResource(R.string.set_wallpaper))
    }
}

/** A page without its layout: loading, or the failure with a retry hint. */
@Composable
internal fun LayoutStatusContent(layoutState: LayoutState) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (layoutState.isLoading) {
            CircularProgressIndicator()
        } else if (layoutState.failure != null) {
            Text(stringResource(R.string.error_generic), Modifier.padding(24.dp))
        }
    }
}

/** The save (favourite) toggle's icon: filled once the wallpaper is added or saved. */
@Composable
internal fun SaveIcon(layoutState: LayoutState) {
    val saved = layoutState.saveState == DownloadState.ADDED || layoutState.saveState == DownloadState.SAVED
    Icon(if (saved) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
}

/** The page's overflow menu: setting the wallpaper, reporting it; an item's click closes the menu. */
@Composable
internal fun LayoutMenuItems(layoutState: LayoutState, onEvent: (ViewAction) -> Unit, onDismiss: () -> Unit) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.set_wallpaper)) },
        onClick = {
            onDismiss()
            onEvent(ViewAction.ApplyLayout(layoutState))
        },
    )
    // The report item sends the page's OnComplainClick (InstallClickAction mode 3).
    @Suppress("UNCHECKED_CAST")
    val complain = InstallClickAction(onEvent as (Any) -> Unit, layoutState, 3)
    DropdownMenuItem(
        text = { Text(stringResource(R.string.report)) },
        onClick = {
            onDismiss()
            complain()
        },
    )
}

/**
 * The preview's bars: at the top back, the layout settings for a parallax layout, the amethyst
 * balance (its tap opens the shop), and once the page's layout is loaded its share button,
 * favourite toggle, menu and save button; at the bottom the button that sets it.
 */
@Composable
internal fun PreviewToolbar(
    state: PreviewState,
    layoutState: LayoutState?,
    onEvent: (ViewAction) -> Unit,
    onOpenSettings: () -> Unit,
    modifier: Modifier,
) {
    Box(modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { ScreenComponents.handleBack(layoutState, onEvent) }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
            if (layoutState?.layout is ParallaxLayout && !state.settingsLocked) {
                IconButton(onClick = onOpenSettings) {
                    Icon(Icons.Filled.Settings, contentDescription = null)
                }
            }
            ScreenComponents.showBalanceBadge(state, onEvent)
            if (layoutState?.layout != null) {
                Row {
                    val sharing = remember { mutableStateOf(false) }
                    @Suppress("UNCHECKED_CAST")
                    IconButton(onClick = ResetAndNavigate(onEvent as (Any) -> Unit, layoutState, sharing, 0)) {
                        Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.share))
                    }
                    ScreenComponents.showBottomSheet(layoutState, onEvent)
                    ScreenComponents.overflowMenu(layoutState, onEvent)
                    // Saving to the device: the button opens the quality sheet.
                    ScreenComponents.showLayoutDialog(state, layoutState.layout, true, onEvent)
                }
            }
        }
        if (layoutState?.layout != null) {
            Box(Modifier.align(Alignment.BottomCenter).padding(bottom = 40.dp)) {
                ScreenComponents.showFloatingActionButton(state, layoutState, onEvent)
            }
        }
    }
}

/** Where a static image is set: a row for each place (home, lock, both); a tap sends the place chosen. */
@Composable
internal fun PlaceOptions(onEvent: (ViewAction) -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 18.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        for (place in ScreenTarget.entries) {
            @Suppress("UNCHECKED_CAST")
            val choose = SimpleAction(onEvent as (Any?) -> Any?, place, 1)
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).clickable { choose.invoke() }.padding(5.dp),
                horizontalArrangement = Arrangement.spacedBy(28.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(place.iconRes), contentDescription = null, modifier = Modifier.size(28.dp), tint = LocalAppColors.current.accent)
                Text(stringResource(place.labelRes), color = LocalAppColors.current.textPrimary, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
