package app.panel

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui3.WallpaperCard
import app.wallpaper9.Wallpaper
import com.valentinilk.shimmer.Shimmer

/** A wallpaper panel of a paged grid, called in compiled form (composer and change flags passed by hand). */
object PanelUi {
    /** [wallpaper]'s card, half as wide as tall, with the shimmer while it loads; a tap calls [onClick]. */
    @JvmStatic
    fun drawPanel(changed: Int, modifier: Modifier?, onClick: () -> Unit, shimmer: Shimmer, composer: Composer, wallpaper: Wallpaper) {
        val content: @Composable () -> Unit = {
            WallpaperCard(
                wallpaper,
                { onClick() },
                (modifier ?: Modifier).aspectRatio(0.5f).clip(RoundedCornerShape(10.dp)),
                shimmer,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
