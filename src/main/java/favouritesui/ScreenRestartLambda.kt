package favouritesui

import androidx.compose.runtime.Composer
import app.wallpaper.ui.FavouritesRoute
import navigation.FavouritesNavigator
import runtime.ComposerHelpers

/**
 * Recomposes the favourites screen's groups with the arguments they were composed with;
 * [index] 1 is the route ([FavouritesRoute]).
 */
class ScreenRestartLambda(
    private val navigator: Any?,
    private val changed: Int,
    private val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (index) {
            1 -> FavouritesRoute(
                navigator as FavouritesNavigator?,
                composer,
                ComposerHelpers.updateChangedFlags(changed or 1)
            )
        }
    }
}
