package app.fluids.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.wallpaper9.FluidWallpaper
import app.wallpaper9.ModelState
import coil3.compose.AsyncImage
import wallpapers.home.composable.tabs.fluids.model.HomeFluidsTabEvent

/** The fluids tab's grid: three columns of portrait cards; a tap opens the wallpaper. */
@Composable
fun FluidsGrid(
    fluids: LazyPagingItems<*>,
    onProcessUiEvent: (HomeFluidsTabEvent) -> Unit,
    paddingValues: PaddingValues,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.padding(paddingValues),
        contentPadding = PaddingValues(10.dp),
    ) {
        items(fluids.itemCount) { index ->
            val wallpaper = (fluids[index] as? ModelState)?.model
            val card = Modifier.padding(5.dp).aspectRatio(0.5f).clip(RoundedCornerShape(10.dp))
            if (wallpaper == null) {
                androidx.compose.foundation.layout.Box(card.background(Color(0xFF2A2A2A)))
            } else {
                AsyncImage(
                    model = FluidWallpaper.valueOf(wallpaper.index).previewRes,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = card
                        .background(Color(0xFF2A2A2A))
                        .clickable { onProcessUiEvent(HomeFluidsTabEvent.WallpaperClick(wallpaper, index)) },
                )
            }
        }
    }
}
