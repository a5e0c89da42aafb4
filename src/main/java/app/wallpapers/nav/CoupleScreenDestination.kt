/*
 * Connects the couple screen to the navigation graph. createRoute turns a group id into a path
 * under the couple_screen base, and argsFrom reads that id back from a Bundle. render takes the
 * lazily parsed arguments and a WallpaperRouter from the destination scope and uses them to draw
 * CoupleScreen. invoke passes typed arguments to createRoute.
 */
package app.wallpapers.nav

import android.os.Bundle
import app.wallpaper.CoupleScreen
import el.DestinationScope
import navigation.graph.ComposableDestination
import navigation.graph.DefaultStyle
import navigation.graph.Destination
import navigation.graph.Direction
import navigation.graph.StartDirection
import jp.NavStyle
import app.ads.nav.NavArgsReader
import helpers.m
import p1.Composer
import p1.UrlEncoder
import qb.navArgument
import qw.WallpaperRouter
import wallpaper.preview2.FunctionDispatcher

/**
 * Navigation destination for [CoupleScreen].
 */
object CoupleScreenDestination : Destination(), ComposableDestination {

    /**
     * navArgs must be a CoupleScreenDestinationNavArgs; any other type fails the cast with
     * ClassCastException.
     */
    override fun invoke(navArgs: Any?): StartDirection = run {
        val args = navArgs as CoupleScreenDestinationNavArgs
        createRoute(args.groupId)
    }

    override fun toString() = "CoupleScreenDestination"

    override val route: String = "wallpapersgallery/couple_screen" + "/{groupId}"

    override val baseRoute: String = "wallpapersgallery/couple_screen"

    override val style: NavStyle = DefaultStyle

    override val deepLinks: List<Any> = emptyList()

    override val arguments = listOf(navArgument("groupId", FunctionDispatcher(1)))

    /**
     * A null bundle and a bundle without a groupId string both end in the RuntimeException, so
     * groupId never comes back null.
     */
    override fun argsFrom(bundle: Bundle?) = CoupleScreenDestinationNavArgs(
        groupId = bundle?.let {
            NavArgsReader.stringType.get(it, "groupId") as String?
        } ?: throw RuntimeException("'groupId' argument is mandatory, but was not present!")
    )

    /**
     * Creates a route for [CoupleScreen] screen.
     *
     * @param groupId id of the group to show
     */
    fun createRoute(groupId: String): Direction {
        val sb = StringBuilder().apply {
            append(baseRoute)
            append("/")
            // An id equal to the literal placeholder gets a marker prefix before its encoded form,
            // and an empty id is written as a fixed marker, so the segment is not left empty;
            // "abc" becomes base, slash, UrlEncoder.encode("abc").
            append(if ("{groupId}" == groupId) {
                "%02def%03" + UrlEncoder.encode(groupId)
            } else {
                if (groupId.isEmpty()) "%02%03" else UrlEncoder.encode(groupId)
            })
        }
        return m.a(sb.toString())
    }

    /**
     * Standard composable method for [CoupleScreen] screen.
     */
    override fun render(
        scope: DestinationScope,
        scopedTo: Composer,
        flags: Int
    ) {
        scopedTo.startRestartGroup(1727450844)
        // A changed scope gives 4 and an unchanged one 2; with flags 0 an unchanged scope makes
        // (dirty and 3) != 2 false, and the restart call below sets bit 1 of flags.
        val dirty = (if (scopedTo.changed(scope)) 4 else 2) or flags
        if (scopedTo.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val viewModel = scope.buildDependencies(scopedTo)
            val lazyArgs = scope.navArgsLazy as Lazy<CoupleScreenDestinationNavArgs>
            val navArgs = lazyArgs.value
            val argsGroupId = navArgs.groupId
            val navigator = viewModel.resolve(WallpaperRouter::class) as WallpaperRouter
            CoupleScreen(navigator, argsGroupId, scopedTo, 0)
        } else {
            scopedTo.skipToGroupEnd()
        }
        scopedTo.endRestartGroup()?.block = { composer, _ ->
            render(
                scope = scope,
                scopedTo = composer,
                flags = flags.or(1)
            )
        }
    }
}
