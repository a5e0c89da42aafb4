package qb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layouts.LayoutsWallpaperPreview
import app.wallpaper9.Wallpaper
import com.valentinilk.shimmer.Shimmer

/** The wallpaper items of the compiled lazy rows, under the name their item content calls. */
object MathUtils {
    /**
     * A layered wallpaper's card ([LayoutsWallpaperPreview]) in compiled form: its layers moved by the
     * tilt ([offsetX], [offsetY]); a tap sends [wallpaper] to [onClick].
     */
    @JvmStatic
    fun SizedWallpaperItem(
        wallpaper: Wallpaper, offsetX: Float, offsetY: Float, onClick: (Any?) -> Any?, modifier: Modifier,
        shimmer: Shimmer, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            LayoutsWallpaperPreview(wallpaper, offsetX, offsetY, { onClick(wallpaper) }, modifier, shimmer)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
