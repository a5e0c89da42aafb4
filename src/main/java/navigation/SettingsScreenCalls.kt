package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/*
 * The settings screens, as their compiled-form destination ([ScreenDestination]) calls them: with
 * the entry's navigator and the destination's composer.
 */

@Suppress("UNCHECKED_CAST")
private fun draw(content: @Composable () -> Unit, composer: Composer) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The service menu ([servicemenu.ServiceMenuScreen]). */
fun ServiceMenuScreen(navigator: ScreenTarget, composer: Composer, changed: Int) =
    draw({ servicemenu.ServiceMenuScreen(navigator) }, composer)

/** The wallpaper paddings settings ([wallpaper.paddings.WallpaperPaddingsScreen]). */
fun WallpaperPaddingsScreen(navigator: ScreenTarget, composer: Composer, changed: Int) =
    draw({ wallpaper.paddings.WallpaperPaddingsScreen(navigator) }, composer)
