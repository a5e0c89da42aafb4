package wallpapers.fluid2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.hd.live.wallpaper.hd.parallax.R

/** Shared pieces of the fluid wallpapers screen (its file facade keeps the screen's own name). */
object FluidWallpapersTitle {
    /** The top bar's title. */
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.fluid_wallpapers)) }
}
