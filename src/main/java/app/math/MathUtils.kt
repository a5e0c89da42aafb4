package app.math

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layouts.LayoutsWallpaperPreview
import app.wallpaper9.Wallpaper
import com.valentinilk.shimmer.Shimmer

/** Small numeric helpers, and a wallpaper card that compiled code calls under this name. */
object MathUtils {
    /** The value limited to [min, max]. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value

    /**
     * A layered wallpaper's card ([LayoutsWallpaperPreview]) in compiled form: its layers moved by the
     * tilt ([offsetX], [offsetY]); a tap sends [wallpaper] to [onClick].
     */
    @JvmStatic
    fun TabIndicator(
        shimmer: Shimmer, offsetX: Float, offsetY: Float, onClick: (Any?) -> Any?, modifier: Modifier,
        wallpaper: Wallpaper, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            LayoutsWallpaperPreview(wallpaper, offsetX, offsetY, { onClick(wallpaper) }, modifier, shimmer)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
