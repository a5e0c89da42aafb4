/*
 * Connects the wallpaper list screen to the navigation graph using three arguments: a group id in
 * the path, plus a wallpaper type and a tabs flag in the query. createRoute writes the values into
 * a path, and argsFrom reads them back from a Bundle into WallpaperListScreenDestinationNavArgs.
 * render takes the lazily parsed arguments and a WallpaperRouter from the destination scope and
 * passes them to GroupSection. invoke joins typed arguments to createRoute, so the route that is
 * built and the arguments that are rendered describe the same screen.
 */
package app.wallpapers.nav

import android.os.Bundle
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
import app.wallpaper9.ParallaxStyle
import wallpaper.preview2.FunctionDispatcher
import yk.wallpaperTypeNavType
import app.ui7.GroupSection

/**
 * Navigation destination for the wallpaper list screen ([GroupSection]).
 */
object WallpaperListScreenDestination : Destination(), ComposableDestination {

    /**
     * navArgs must be a WallpaperListScreenDestinationNavArgs, or the cast throws
     * ClassCastException.
     */
    override fun invoke(navArgs: Any?): StartDirection = run {
        val args = navArgs as WallpaperListScreenDestinationNavArgs
        createRoute(args.groupId, args.wallpaperType, args.isNeedShowTabs)
    }

    override fun toString() = "WallpaperListScreenDestination"

    /**
     * groupId is a path segment, while wallpaperType and isNeedShowTabs are query parameters;
     * createRoute emits them in this same order.
     */
    override val route: String = "wallpapersgallery/wallpaper_list_screen" +
        "/{groupId}?wallpaperType={wallpaperType}&isNeedShowTabs={isNeedShowTabs}"

    override val baseRoute: String = "wallpapersgallery/wallpaper_list_screen"

    override val style: NavStyle = DefaultStyle

    override val deepLinks: List<Any> = emptyList()

    /**
     * These names match the placeholders in route and the keys that argsFrom reads.
     */
    override val arguments = listOf(
        navArgument("groupId", FunctionDispatcher(2)),
        navArgument("wallpaperType", FunctionDispatcher(3)),
        navArgument("isNeedShowTabs", FunctionDispatcher(4))
    )

    /**
     * A null bundle or a missing value for any of the three arguments throws RuntimeException, so
     * every field of the result is always set.
     */
    override fun argsFrom(bundle: Bundle?) = WallpaperListScreenDestinationNavArgs(
        groupId = bundle?.let {
            NavArgsReader.stringType.get(it, "groupId") as String?
        } ?: throw RuntimeException("'groupId' argument is mandatory, but was not present!"),
        wallpaperType = bundle?.let {
            // The result is cast to ParallaxStyle?, so a stored value of another non-null type
            // throws ClassCastException instead of reaching the message.
            wallpaperTypeNavType.get(it, "wallpaperType")
        } as ParallaxStyle? ?: throw RuntimeException(
            "'wallpaperType' argument is" +
                " not mandatory and not nullable but was not present!"
        ),
        isNeedShowTabs = bundle?.let {
            // The safe cast yields null both for a missing key and for a value that is not a
            // Boolean, and either case reaches the exception.
            it["isNeedShowTabs"] as? Boolean
        } ?: throw RuntimeException(
            "'isNeedShowTabs' argument is not mandatory and not nullable but was not present!"
        )
    )

    /**
     * Creates a route for the wallpaper list screen.
     *
     * @param groupId id of the group to show
     * @param wallpaperType type of wallpapers to list
     * @param isNeedShowTabs whether the screen shows its tabs
     */
    fun createRoute(
        groupId: String,
        wallpaperType: ParallaxStyle,
        isNeedShowTabs: Boolean
    ): Direction {
        val sb = StringBuilder().apply {
            append(baseRoute)
            append("/")
            // Group ids are handled as in the couple screen route: the literal placeholder gets a
            // marker prefix, and an empty id gets a fixed marker.
            append(if ("{groupId}" == groupId) {
                "%02def%03" + UrlEncoder.encode(groupId)
            } else {
                if (groupId.isEmpty()) "%02%03" else UrlEncoder.encode(groupId)
            })
            append("?")
            append("wallpaperType")
            append("=")
            // Only groupId goes through UrlEncoder; the type name and the boolean are appended as
            // they are, e.g. id "g1", a type named NAME and true give base/encoded
            // g1?wallpaperType=NAME&isNeedShowTabs=true.
            append(wallpaperType.name)
            append("&")
            append("isNeedShowTabs")
            append("=")
            append(isNeedShowTabs.toString())
        }
        return m.a(sb.toString())
    }

    /**
     * Standard composable method for the wallpaper list screen.
     */
    override fun render(
        scope: DestinationScope,
        scopedTo: Composer,
        flags: Int
    ) {
        scopedTo.startRestartGroup(1615344110)
        val dirty = (if (scopedTo.changed(scope)) 4 else 2) or flags
        // Dirty bits as in the other destinations: an unchanged scope with flags 0 gives 2, and
        // the restart block's flags or 1 sets the low bit.
        if (scopedTo.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val viewModel = scope.buildDependencies(scopedTo)
            val lazyArgs = scope.navArgsLazy as Lazy<WallpaperListScreenDestinationNavArgs>
            val navArgs = lazyArgs.value
            val argsGroupId = navArgs.groupId
            val argsWallpaperType = navArgs.wallpaperType
            val argsIsNeedShowTabs = navArgs.isNeedShowTabs
            val navigator = viewModel.resolve(WallpaperRouter::class) as WallpaperRouter
            // GroupSection receives the router followed by the three parsed values, in the field
            // order of WallpaperListScreenDestinationNavArgs.
            GroupSection(
                navigator,
                argsGroupId,
                argsWallpaperType,
                argsIsNeedShowTabs,
                scopedTo,
                0
            )
        } else {
            scopedTo.skipToGroupEnd()
        }
        // The restart block repeats render with the same scope and flags or 1.
        scopedTo.endRestartGroup()?.block = { composer, _ ->
            render(
                scope = scope,
                scopedTo = composer,
                flags = flags.or(1)
            )
        }
    }
}
