package app.invoke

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.gallery.UserGalleryUiEvent
import app.gallery.UserGalleryUiState
import app.onboarding.ui.PermissionIntro
import app.onboarding.ui.PermissionWarning
import app.permission.AccessLevel
import app.wallpaper9.ModelState
import coil3.compose.AsyncImage
import com.hd.live.wallpaper.hd.parallax.R

/** The gallery screen's bar: its title and the back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalleryTopBar(handleUiEvent: (UserGalleryUiEvent) -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.your_gallery)) },
        navigationIcon = {
            IconButton(onClick = { handleUiEvent(UserGalleryUiEvent.OnBackClick) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * The device's pictures, three a row; a tap opens one's preview. Without media access the screen
 * asks for it instead ([PermissionIntro]), and with access to picked photos only it offers to ask
 * for all of them ([PermissionWarning]); the answer is read again as the screen resumes.
 */
@Composable
fun GalleryGrid(innerPadding: PaddingValues, state: UserGalleryUiState, handleUiEvent: (UserGalleryUiEvent) -> Unit) {
    Box(Modifier.fillMaxSize().padding(innerPadding)) {
        if (state.permissionState == AccessLevel.DENIED) {
            PermissionIntro(state, handleUiEvent, Modifier.align(Alignment.Center))
            return@Box
        }
        val items = state.items.collectAsLazyPagingItems()
        if (state.isLoading || items.loadState.refresh is LoadState.Loading) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(8.dp),
            modifier = Modifier.fillMaxSize(),
        ) {
            items(items.itemCount) { index ->
                // The pages hold each picture as a ModelState.
                val wallpaper = (items[index] as? ModelState)?.model
                Box(
                    Modifier
                        .padding(4.dp)
                        .fillMaxWidth()
                        .aspectRatio(9f / 16f)
                        .clip(RoundedCornerShape(10.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .clickable(enabled = wallpaper != null) {
                            if (wallpaper != null) handleUiEvent(UserGalleryUiEvent.OnWallpaperClick(index, wallpaper))
                        },
                ) {
                    if (wallpaper != null) {
                        AsyncImage(
                            model = wallpaper.imageMiniUrl,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        }
        if (state.permissionState == AccessLevel.PARTIALLY_GRANTED) {
            PermissionWarning(state, handleUiEvent, Modifier.align(Alignment.BottomCenter))
        }
    }
}
