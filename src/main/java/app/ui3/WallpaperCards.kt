package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.shimmer.ShimmerBox
import app.util.rememberDefaultShimmer
import app.wallpaper9.Wallpaper
import com.valentinilk.shimmer.Shimmer

/** The wallpaper card of WallpaperScreens.kt, called in compiled form (composer and change flags passed by hand). */
object WallpaperCards {
    /** [wallpaper]'s card (a shimmer while it or its image loads); a tap sends the wallpaper to [onEvent]. */
    @JvmStatic
    fun WallpaperCard(
        wallpaper: Wallpaper?,
        onEvent: ((Any?) -> Any?)?,
        modifier: Modifier?,
        loader: Shimmer?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val shimmer = loader ?: rememberDefaultShimmer()
            if (wallpaper != null) {
                app.ui3.WallpaperCard(wallpaper, { onEvent?.invoke(it) }, modifier ?: Modifier, shimmer)
            } else {
                ShimmerBox(modifier ?: Modifier, shimmer)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
