/*
 * One class covers three screens that take no arguments. kind picks the name, route, restart-group
 * key and composable: 0 means favourites, 1 means fluid wallpapers, and every other value means
 * the user gallery. The companion holds one shared instance per screen. Because the class is its
 * own StartDirection, navigating to it needs no route building.
 */
package app.wallpapers.nav

import android.os.Bundle
import app.invoke.GalleryScreen
import el.DestinationScope
import navigation.graph.ComposableDestination
import navigation.graph.DefaultStyle
import navigation.graph.Destination
import navigation.graph.StartDirection
import jp.NavStyle
import wallpapers.fluid2.FluidWallpapersScreen
import p1.Composer
import qw.WallpaperRouter
import app.wallpaper.ui.FavouritesScreen

/**
 * Navigation destinations without arguments for the favourites, fluid wallpapers and user gallery screens.
 */
class ScreenDestination(val kind: Int) : Destination(), ComposableDestination, StartDirection {

    override fun toString() = when (kind) {
        0 -> "FavouritesScreenDestination"
        1 -> "FluidWallpapersScreenDestination"
        else -> "UserGalleryScreenDestination"
    }

    /**
     * Only Unit is accepted as arguments, and anything else fails the cast; the destination itself
     * is returned as the direction.
     */
    override fun invoke(navArgs: Any?): StartDirection {
        navArgs as Unit
        return this
    }

    /**
     * With no arguments the route has no placeholders, so for every kind it is identical to
     * baseRoute.
     */
    override val route: String
        get() = when (kind) {
            0 -> "wallpapersgallery/favourites_screen"
            1 -> "wallpapersgallery/fluid_wallpapers_screen"
            else -> "wallpapersgallery/user_gallery_screen"
        }

    override val baseRoute: String
        get() = when (kind) {
            0 -> "wallpapersgallery/favourites_screen"
            1 -> "wallpapersgallery/fluid_wallpapers_screen"
            else -> "wallpapersgallery/user_gallery_screen"
        }

    override val style: NavStyle = DefaultStyle

    override val deepLinks: List<Any> = emptyList()

    override val arguments: List<Any> = emptyList()

    override fun argsFrom(bundle: Bundle?) = Unit

    /**
     * Standard composable method for the screen of this destination.
     */
    override fun render(
        scope: DestinationScope,
        scopedTo: Composer,
        flags: Int
    ) {
        // Each kind uses its own fixed key, and kind 2 shares its key with any other value outside
        // 0 and 1.
        scopedTo.startRestartGroup(
            when (kind) {
                0 -> 1393979932
                1 -> 1925254628
                else -> 1415605692
            }
        )
        // With flags 0, an unchanged scope gives dirty 2, which makes (dirty and 3) != 2 false; a
        // changed scope gives 4, which makes it true.
        val dirty = (if (scopedTo.changed(scope)) 4 else 2) or flags
        if (scopedTo.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val viewModel = scope.buildDependencies(scopedTo)
            // Each kind resolves the same WallpaperRouter type from the scope's dependencies and
            // passes it as the screen's first argument.
            val navigator = viewModel.resolve(WallpaperRouter::class) as WallpaperRouter
            when (kind) {
                0 -> FavouritesScreen(navigator, scopedTo, 0)
                1 -> FluidWallpapersScreen(navigator, scopedTo, 0)
                else -> GalleryScreen(navigator, scopedTo, 0)
            }
        } else {
            scopedTo.skipToGroupEnd()
        }
        // The restart block calls render again with the same scope and flags or 1; for example,
        // flags 0 comes back as 1.
        scopedTo.endRestartGroup()?.block = { composer, _ ->
            render(
                scope = scope,
                scopedTo = composer,
                flags = flags.or(1)
            )
        }
    }

    companion object {
        val FAVOURITES = ScreenDestination(0)
        val FLUID_WALLPAPERS = ScreenDestination(1)
        val USER_GALLERY = ScreenDestination(2)
    }
}
