package app.wallpaper

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import app.wallpaper.data.FluidWallpaperEvent
import wallpaper.action.ActionSelect
import wallpapers.fluid2.FluidWallpapersTitle

/** The fluid wallpapers list's top bar: its title, and a back button that tells [onEvent] [ActionSelect]. */
@OptIn(ExperimentalMaterial3Api::class)
fun TopBarLambda(onEvent: (FluidWallpaperEvent) -> Unit): @Composable () -> Unit = {
    TopAppBar(
        title = FluidWallpapersTitle.title,
        navigationIcon = {
            IconButton(onClick = { onEvent(ActionSelect) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
