/*
 * Describes the wallpaper preview screen as a navigation destination. It builds a route string
 * from the screen's arguments, reads those arguments back from a Bundle or SavedStateHandle, and
 * renders the screen with them. invoke turns WallpaperPreviewArguments into JSON for the path
 * segment and sends isFromToolbar as a query value, matching the route template. argsFrom does the
 * reverse and throws unless both values are present.
 */
package wallpaper.preview2

import androidx.navigation.NamedNavArgument
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.Composable
import app.navtype.serializable.wallpaperPreviewArgumentsNavType
import app.events.ActionHandler as PreviewViewModel
import fl.a
import navigation.scope.dependencies
import app.wallpaper9.WallpaperPreviewArguments

object PreviewScreenDestination : fl.a_2(), fl.k_2<PreviewScreenDestinationNavArgs> {

    /**
     * The placeholder names are the same keys that argsFrom reads and that the arguments list
     * declares.
     */
    override val route: String =
        "wallpaperpreview/preview_screen" + "/{arguments}?isFromToolbar={isFromToolbar}"

    operator fun invoke(arguments: WallpaperPreviewArguments, isFromToolbar: Boolean): fl.h_2 {
        // The JSON text passes through p1.b_2.o before it becomes the path segment. For example,
        // invoke(args, true) gives wallpaperpreview/preview_screen/<that text>?isFromToolbar=true.
        val encodedArguments = p1.b_2.o(kotlinx.serialization.json.Json.Default.encodeToString(WallpaperPreviewArguments.serializer(), arguments))
        val isFromToolbarValue: String? = isFromToolbar.toString()
        return helpers.m.a(
            "wallpaperpreview/preview_screen/" + encodedArguments +
                "?isFromToolbar=" + (isFromToolbarValue ?: "%02null%03")
        )
    }

    /** The direction to the preview of [arguments] (the name its callers use for [invoke]). */
    fun createRoute(arguments: WallpaperPreviewArguments, isFromToolbar: Boolean): fl.h_2 =
        invoke(arguments, isFromToolbar)

    @Composable
    override fun el.a_2<PreviewScreenDestinationNavArgs>.a() {
        val dependencies = this.dependencies()
        // The lazy value must be a PreviewScreenDestinationNavArgs. It is destructured by position
        // into arguments and the flag, and the view model comes from dependencies.
        val (arguments, isFromToolbar) = (this.a as Lazy<*>).value as PreviewScreenDestinationNavArgs
        WallpaperPreviewScreen(
            dependencies.a(PreviewViewModel::class) as PreviewViewModel,
            arguments,
            isFromToolbar
        )
    }

    override fun argsFrom(bundle: Bundle?): PreviewScreenDestinationNavArgs {
        val navType = wallpaperPreviewArgumentsNavType
        // A null bundle and a missing arguments entry both end in this RuntimeException.
        val arguments = (if (bundle != null) navType.get(bundle, "arguments") else null) as WallpaperPreviewArguments?
            ?: throw RuntimeException("'arguments' argument is mandatory, but was not present!")
        var isFromToolbar: Boolean? = null
        if (bundle != null) {
            // Only a real Boolean counts. A missing key, or a value of another type such as the
            // string "true", leaves the flag null and causes a throw below.
            val value = bundle.get("isFromToolbar")
            if (value is Boolean) {
                isFromToolbar = value
            }
        }
        if (isFromToolbar == null) {
            throw RuntimeException("'isFromToolbar' argument is not mandatory and not nullable but was not present!")
        }
        return PreviewScreenDestinationNavArgs(arguments, isFromToolbar)
    }

    /** The arguments a saved state handle holds, read as those of a bundle. */
    override fun argsFrom(savedStateHandle: SavedStateHandle): PreviewScreenDestinationNavArgs =
        argsFrom(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray()))

    /**
     * The list is rebuilt on every read, and the isFromToolbar entry is configured by
     * FunctionDispatcher selector 0.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            qb.a_2.A("arguments", ns.f_2(29)),
            qb.a_2.A("isFromToolbar", FunctionDispatcher(0))
        )

    override val baseRoute: String
        get() = "wallpaperpreview/preview_screen"

    override val deepLinks: List<Nothing>
        get() = emptyList()

    override val style: com.ramcosta.composedestinations.spec.DestinationStyle
        get() = fl.e_2.a

    /**
     * Rebuilds the route from already parsed arguments, which reverses argsFrom.
     */
    override fun invoke(navArgs: PreviewScreenDestinationNavArgs): fl.g_2 =
        invoke(navArgs.arguments, navArgs.isFromToolbar)

    override fun toString(): String = "PreviewScreenDestination"
}
