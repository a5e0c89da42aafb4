package app.install.panel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.wallpaper.data.FluidWallpaperEvent
import app.wallpaper9.FluidWallpaper
import app.wallpaper9.ModelState
import coil3.compose.AsyncImage
import wallpaper.action.OnWallpaperClick
import wallpaper.action.PageConfig

/**
 * The fluid wallpapers screen's body: the paged wallpapers as a grid of cards, three a row; a tap
 * on a card sends [OnWallpaperClick] with its position. Pages still loading leave their cells empty
 * (the list keeps placeholders when [state] says so).
 */
fun WheelScreenLambda(
    state: PageConfig,
    wallpapers: LazyPagingItems<*>,
    onEvent: (FluidWallpaperEvent) -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(10.dp),
    ) {
        items(wallpapers.itemCount) { index ->
            val wallpaper = (wallpapers[index] as? ModelState)?.model
            if (wallpaper != null || !state.enablePlaceholders) {
                AsyncImage(
                    model = wallpaper?.let { FluidWallpaper.valueOf(it.index).previewRes },
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(5.dp)
                        .aspectRatio(9f / 16f)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable(enabled = wallpaper != null) { onEvent(OnWallpaperClick(index, wallpaper!!)) },
                )
            }
        }
    }
}
