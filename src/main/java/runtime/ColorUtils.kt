package runtime

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.flow.PlainWallpaperGrid
import paging.PagingItems

/**
 * A wallpaper grid as app.flow.SuspendDispatchAction (mode 1) restarts it; nothing in the program
 * shows it. Called in compiled form (composer and change flags passed by hand).
 */
object ColorUtils {
    /** The paged wallpapers in a plain grid; a tap sends the wallpaper to [onEvent]. */
    @JvmStatic
    fun Content(modifier: Modifier?, items: PagingItems, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) =
        PlainWallpaperGrid.show(modifier, items, onEvent, composer, changed)
}
