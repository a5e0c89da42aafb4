package app.wallpapers.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.events.ActionHandler
import app.routing.WallpaperRouter
import app.wallpaper9.ParallaxStyle
import navigation.Navigator

/*
 * The screens of the wallpapers gallery, as their compiled-form destinations call them: with the
 * router the host registered (the root navigator, also the screens' [Navigator]) and the
 * destination's composer.
 */

/** The screens' navigator for [router]: itself when it is one, else the root navigator (also a preview router) over its controller. */
private fun navigatorOf(router: WallpaperRouter): Navigator =
    router as? Navigator ?: navigation.graph.RootNavigator((router as ActionHandler).provider.service.session())

@Suppress("UNCHECKED_CAST")
private fun draw(content: @Composable () -> Unit, composer: Composer) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The wallpaper list of a group ([app.ui7.GroupSection]). */
fun GroupSection(
    navigator: WallpaperRouter,
    groupId: String,
    type: ParallaxStyle,
    showTabs: Boolean,
    composer: Composer,
    changed: Int,
) = draw({ app.ui7.GroupSection(navigatorOf(navigator), groupId, type, showTabs) }, composer)

/** The couple wallpapers of a group ([app.wallpaper.CoupleScreen]). */
fun CoupleScreen(navigator: WallpaperRouter, groupId: String, composer: Composer, changed: Int) =
    app.wallpaper.CoupleScreen(navigator, groupId, composer, changed)

/** The device's own pictures ([app.invoke.GalleryScreen]). */
fun GalleryScreen(navigator: WallpaperRouter, composer: Composer, changed: Int) =
    draw({ app.invoke.GalleryScreen(navigatorOf(navigator)) }, composer)

/** The fluid wallpapers ([wallpapers.fluid2.FluidWallpapersScreen]). */
fun FluidWallpapersScreen(navigator: WallpaperRouter, composer: Composer, changed: Int) =
    draw({ wallpapers.fluid2.FluidWallpapersScreen(navigator) }, composer)

/** The favourite wallpapers ([app.wallpaper.ui.FavouritesRoute]). */
fun FavouritesScreen(navigator: WallpaperRouter, composer: Composer, changed: Int) =
    app.wallpaper.ui.FavouritesRoute(navigatorOf(navigator), composer, changed)
