package navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController

/** An entry of the navigation back stack. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry

/**
 * Moves between the app's screens: a screen hands it the routes and effects it wants to go to.
 * An effect that is a route [String] opens that route; anything else goes back.
 */
interface Navigator {
    val navController: NavController

    fun navigate(route: String) {
        navController.navigate(route)
    }

    /** Opens [effect] when it is a route or a direction; goes back otherwise. */
    fun navigate(effect: Any?) {
        when (effect) {
            is String -> navigate(effect)
            is navigation.graph.Route -> navigate(effect.route)
            else -> popBackStack()
        }
    }

    fun handleEffect(effect: Any?) = navigate(effect)

    fun popBackStack(): Boolean = navController.popBackStack()

    /** Runs [action] on the navigation controller. */
    fun invoke(action: (NavController) -> Unit) {
        action(navController)
    }

    /** Goes back to the entry at [index] of the back stack (0, the start screen). */
    fun moveTo(index: Int) {
        val entries = navController.currentBackStack.value.filter { it.destination.navigatorName == "composable" }
        val target = entries.getOrNull(index) ?: return
        navController.popBackStack(target.destination.id, false)
    }

    companion object {
        /** The navigator that moves [navController]. */
        @JvmStatic
        fun of(navController: NavController): Navigator = object : Navigator {
            override val navController: NavController = navController
        }
    }
}

/** The navigator of a screen, as its destination hands it over. */
interface ScreenTarget : Navigator

/** The navigator of the favourites screen. */
typealias FavouritesNavigator = Navigator

/** The navigator of the screens being composed. */
val LocalNavigator = staticCompositionLocalOf<Navigator> { error("No navigator provided") }

/** Tells the screen's navigator where to go. */
fun interface NavigationHandler {
    fun invoke(command: NavigationCommand)
}

/** A navigation request, by [kind]. */
data class NavigationCommand(val kind: Int)

/** Opens the preview of [route] (a [app.wallpaper9.WallpaperPreviewArguments]) from the home card of [kind]. */
data class OpenWallpaper(val route: app.wallpaper9.WallpaperPreviewArguments, val kind: Int)

/** The user pressed back. */
data object BackPressed

/** Sends a screen's effects to whoever handles them. */
fun interface EffectDispatcher {
    suspend fun dispatch(effect: Any)
}

/** Opens links outside the app. */
object LinkOpener {
    /** Opens [uri] in the app that handles it, from the foreground activity or the application. */
    @JvmStatic
    fun open(uri: Uri) {
        val context = lifecycle.CurrentActivity.activity ?: org.koin.core.context.GlobalContext.get().get<android.content.Context>()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            android.util.Log.w("LinkOpener", "No app opens $uri", e)
        }
    }
}

/** A route known by its [name]. */
data class NamedRoute(val name: String)

/** What owns a route: its context and arguments. */
interface RouteOwner {
    val context: android.content.Context
    val arguments: android.os.Bundle?
}

/** A handle on a route: the [context] it runs in and its [arguments]. */
data class RouteHandle(val context: android.content.Context, val arguments: android.os.Bundle?)
