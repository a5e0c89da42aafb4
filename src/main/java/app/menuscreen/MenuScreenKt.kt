package app.menuscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.menu.AllParallaxCollectionClick
import app.menu.Card3dCollectionClick
import app.menu.CardDynamicWallpaperClick
import app.menu.FluidCollectionCardClick
import app.menu.MenuTabState
import app.menu.MoreBase
import app.menu.More
import app.menu.OpenGroupList
import app.menu.Preview
import app.menu.PreviewGroupClick
import app.menu.ParallaxCollectionCardClick
import app.menu.TodayCompilationWallpaperClick
import app.menu.VideoCollectionCardClick
import app.ui3.CollectionBanner
import app.ui3.FavoritesSection
import app.ui3.IndexedEventLambda
import app.ui3.UserGallerySection
import app.wallpapers.nav.ScreenDestination
import app.util.rememberDefaultShimmer
import app.wallpaper9.FluidWallpaper
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import coil3.compose.AsyncImage
import com.hd.live.wallpaper.hd.parallax.R

private class MenuCall(val state: MenuTabState, val onEvent: (Any) -> Unit)

private val menuContent: @Composable (MenuCall) -> Unit = { call -> MenuContent(call.state, call.onEvent) }

/** The home screen's menu tab, for the compiled-form callers. */
object MenuScreenKt {
    /** Shows [state]'s sections; each tap goes to [onEvent] as the menu's collection event. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MenuScreen(state: MenuTabState, onEvent: Function1<*, *>, composer: Composer, changed: Int) {
        (menuContent as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(MenuCall(state, onEvent as (Any) -> Unit), composer, 0)
    }
}

/**
 * The menu tab: today's compilation, then the parallax, video, 3D, fluid, device photo and dynamic
 * rows that are enabled; a progress indicator while the first load runs.
 */
@Composable
fun MenuContent(state: MenuTabState, onEvent: (Any) -> Unit) {
    if (state.isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    val locale = LocalConfiguration.current.locales[0]
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 10.dp)) {
        val compilation = state.todayCompilation.wallpapers
        if (compilation.isNotEmpty()) {
            item {
                WallpaperRow(stringResource(R.string.wallpapers), compilation, null) { index, wallpaper ->
                    onEvent(TodayCompilationWallpaperClick(wallpaper, index))
                }
            }
        }
        for ((titleRes, groups) in listOf(R.string.categories to state.categoriesUi, R.string.catalogs to state.collectionsUi)) {
            if (groups.isNotEmpty()) item { GroupRow(stringResource(titleRes), groups, onEvent) }
        }
        val parallax = state.parallaxCollection
        if (parallax.isEnabled) {
            item {
                WallpaperRow(parallax.title.localize(locale), parallax.previewWallpapers, { onEvent(AllParallaxCollectionClick.INSTANCE) }) { _, wallpaper ->
                    onEvent(ParallaxCollectionCardClick(wallpaper))
                }
            }
        }
        val video = state.videoCollection
        if (video.isEnabled) {
            item {
                WallpaperRow(stringResource(R.string.video_wallpapers), video.previewWallpapers, null) { _, wallpaper ->
                    onEvent(VideoCollectionCardClick(wallpaper))
                }
            }
        }
        val real3d = state.real3dCollection
        if (real3d.isEnabled) {
            item {
                WallpaperRow(stringResource(R.string.title_3d_wallpapers), real3d.previewWallpapers, null) { _, wallpaper ->
                    onEvent(Card3dCollectionClick(wallpaper))
                }
            }
        }
        val fluid = state.fluidCollection
        if (fluid.isEnabled) {
            item {
                // "See all" opens the fluid (interactive) wallpapers list, as FluidWallpaperRow's last card does.
                WallpaperRow(stringResource(R.string.fluid_wallpapers), fluid.previewWallpapers, { onEvent(ScreenDestination.FLUID_WALLPAPERS) }) { _, wallpaper ->
                    onEvent(FluidCollectionCardClick(wallpaper))
                }
            }
        }
        val gallery = state.deviceMediaCollection
        if (gallery.isEnabled) {
            // The picker (null) opens the user gallery; a photo is sent at its place in the device's media.
            item {
                UserGallerySection(gallery, { wallpaper ->
                    if (wallpaper == null) onEvent(ScreenDestination.USER_GALLERY)
                    else IndexedEventLambda(gallery, gallery.wallpapers.indexOf(wallpaper), onEvent, wallpaper).invoke()
                }, Modifier.height(260.dp), rememberDefaultShimmer())
            }
        }
        val dynamic = state.dynamicWallpapersCollection
        if (dynamic.isEnabled) {
            item {
                WallpaperRow(stringResource(R.string.dynamic_wallpapers), dynamic.wallpapers, null) { _, wallpaper ->
                    onEvent(CardDynamicWallpaperClick(wallpaper))
                }
            }
        }
    }
}

/** A titled row of a group type's cards (app.ui3.ItemRenderer's): a tap opens the group, the last card the full list. */
@Composable
private fun GroupRow(title: String, groups: List<MoreBase>, onEvent: (Any) -> Unit) {
    val listState = rememberLazyListState()
    val shimmer = rememberDefaultShimmer()
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        LazyRow(state = listState, contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(groups) { item ->
                when (item) {
                    is Preview -> FavoritesSection(listState, item, { onEvent(PreviewGroupClick(it)) }, null, shimmer)
                    is More -> CollectionBanner(item, { onEvent(OpenGroupList(item.groupType)) }, null)
                }
            }
        }
    }
}

/** A titled row of wallpaper cards, with a "see all" button when [onSeeAll] is given. */
@Composable
private fun WallpaperRow(
    title: String,
    wallpapers: List<Wallpaper>,
    onSeeAll: (() -> Unit)?,
    onClick: (Int, Wallpaper) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            if (onSeeAll != null) {
                TextButton(onClick = onSeeAll) { Text(stringResource(R.string.see_all)) }
            }
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            itemsIndexed(wallpapers) { index, wallpaper ->
                AsyncImage(
                    // A fluid preset has no image of its own: its card shows the preset's picture, as the fluid cards do.
                    model = if (wallpaper.type == ParallaxStyle.FLUID) FluidWallpaper.valueOf(wallpaper.index).previewRes else wallpaper.imageMiniUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .width(110.dp)
                        .height(220.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFF2A2A2A))
                        .clickable { onClick(index, wallpaper) },
                )
            }
        }
    }
}
