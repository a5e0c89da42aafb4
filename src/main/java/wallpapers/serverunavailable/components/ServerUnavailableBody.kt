package wallpapers.serverunavailable.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.status.ServerUnavailableState
import coil3.compose.AsyncImage
import wallpapers.serverunavailable.model.ServerUnavailableEvent

/**
 * The wallpapers that still work while the server is down (fluid wallpapers), three a row; a tap
 * sends [ServerUnavailableEvent.WallpaperClick]. A spinner shows while the state or the first page
 * loads.
 */
@Composable
fun ServerUnavailableBody(
    state: ServerUnavailableState,
    store: LazyPagingItems<*>,
    onEvent: (ServerUnavailableEvent) -> Unit,
    paddingValues: PaddingValues,
) {
    Box(Modifier.fillMaxSize().padding(paddingValues)) {
        if (state.isLoading || store.loadState.refresh is LoadState.Loading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(8.dp),
            modifier = Modifier.fillMaxSize(),
        ) {
            items(store.itemCount) { index ->
                val wallpaper = store[index]
                Box(
                    Modifier
                        .padding(4.dp)
                        .fillMaxWidth()
                        .aspectRatio(9f / 16f)
                        .clip(RoundedCornerShape(10.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .clickable(enabled = wallpaper != null) {
                            if (wallpaper != null) onEvent(ServerUnavailableEvent.WallpaperClick(wallpaper, index))
                        }
                ) {
                    if (wallpaper != null) {
                        AsyncImage(
                            model = wallpaper,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        }
    }
}
