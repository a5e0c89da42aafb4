package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.shimmer.ShimmerBox
import app.wallpaper9.Wallpaper
import com.valentinilk.shimmer.Shimmer

/** The wallpaper cards and rows of WallpaperScreens.kt, called in compiled form (composer and change flags passed by hand). */
object WallpaperScreens {
    /** A row of three wallpaper-card placeholders, shown while a list loads more. */
    @JvmStatic
    fun LoadingRow(modifier: Modifier?, shimmer: Shimmer, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LoadingCells(modifier ?: Modifier, shimmer) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    /**
     * A wallpaper's card with its type badge (GalleryWallpaperCell), as a gallery photo's list item
     * shows it; a tap calls [onClick].
     */
    @JvmStatic
    fun WallpaperTypeIcon(changed: Int, modifier: Modifier?, onClick: () -> Unit, shimmer: Shimmer, composer: Composer, wallpaper: Wallpaper) {
        val content: @Composable () -> Unit = { GalleryWallpaperCell(wallpaper, { onClick() }, modifier ?: Modifier, shimmer) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    /** The card that opens the device gallery; a tap sends null, meaning no specific wallpaper. */
    @JvmStatic
    fun ActionTile(changed: Int, modifier: Modifier, onAction: (Any?) -> Any?, composer: Composer) {
        val content: @Composable () -> Unit = { GalleryPickerCard({ wallpaper: Wallpaper? -> onAction(wallpaper) }, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}

@Composable
private fun LoadingCells(modifier: Modifier, shimmer: Shimmer) {
    // The same three cells as WallpaperGridRow, so the loaded row takes the placeholders' place.
    Row(modifier.fillMaxWidth().padding(horizontal = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        repeat(3) {
            ShimmerBox(Modifier.weight(1f).aspectRatio(0.5f).clip(RoundedCornerShape(10.dp)), shimmer)
        }
    }
}
