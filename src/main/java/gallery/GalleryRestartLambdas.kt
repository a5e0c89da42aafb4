package gallery

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.wallpaper.ui.FavouritesGrid
import app.wallpaper.ui.FluidWallpaperCard
import app.wallpaper.ui.WallpaperCard
import app.wallpaper9.Wallpaper
import imageloading.WallpaperLoader
import paging.PagingItems

/**
 * Composes a wallpaper card again with the arguments of its last composition: the card of any
 * wallpaper, or with [kind] 5 the card of a fluid wallpaper.
 */
class CardRestartLambda private constructor(
    private val wallpaper: Wallpaper,
    private val onClick: Function0<*>,
    private val loader: WallpaperLoader?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(wallpaper: Wallpaper, onClick: Function0<*>, loader: WallpaperLoader?, modifier: Modifier?, changed: Int) :
        this(wallpaper, onClick, loader, modifier, changed, 0)

    constructor(wallpaper: Wallpaper, onClick: Function0<*>, modifier: Modifier?, loader: WallpaperLoader?, changed: Int, kind: Int) :
        this(wallpaper, onClick, loader, modifier, changed, kind)

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = p1.y_2.B(changed or 1)
        if (kind == 5) {
            FluidWallpaperCard(flags, modifier, onClick, loader, composer, wallpaper)
        } else {
            WallpaperCard(flags, modifier, onClick, loader, composer, wallpaper)
        }
    }
}

/** Composes the favourites grid again with the arguments of its last composition. */
class GridRestartLambda(
    private val modifier: Modifier,
    private val wallpapers: PagingItems,
    private val onUiEvent: Function1<*, *>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        FavouritesGrid(modifier, wallpapers, onUiEvent, composer, p1.y_2.B(changed or 1))
    }
}
