package app.wallpaper9

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the wallpaper preview shows: its source list and, when one is picked, the wallpaper. */
@Parcelize
data class WallpaperArgs(
    val source: WallpaperSource,
    val wallpaperId: String? = null,
) : Parcelable
