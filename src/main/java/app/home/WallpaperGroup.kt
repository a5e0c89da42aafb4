package app.home

import androidx.compose.ui.unit.Dp
import app.wallpaper9.LocalizedValue

/** A wallpaper group as a home card shows it: cover image, name, localized title and card size. */
data class WallpaperGroup(
    val id: String,
    val name: String,
    val title: LocalizedValue,
    val coverUrl: String,
    val width: Dp,
    val height: Dp,
)
