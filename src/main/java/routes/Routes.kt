package routes

import androidx.navigation.NavController
import app.wallpaper9.ParallaxStyle
import app.wallpapers.nav.CoupleScreenDestination
import app.wallpapers.nav.ScreenDestination
import app.wallpapers.nav.WallpaperListScreenDestination
import navigation.graph.Direction

/** Where a home card sends the user; see [navigation.OpenWallpaper]. */
fun interface NavigateCallback {
    fun invoke(target: Any)
}

/** The screen of one wallpaper group (a couple of wallpapers). */
object GroupRoute {
    @JvmStatic
    fun create(groupId: String): Direction = CoupleScreenDestination.createRoute(groupId)
}

/** The wallpaper list of one group, of [mode] wallpapers, with or without its type tabs. */
object GroupWallpapersRoute {
    @JvmStatic
    fun create(groupId: String, mode: ParallaxStyle, isNeedShowTabs: Boolean): Direction =
        WallpaperListScreenDestination.createRoute(groupId, mode, isNeedShowTabs)
}

/** The fluid wallpapers screen. */
object NavRoute {
    val INSTANCE: NavRoute get() = this

    /** The direction of the screen; it takes no arguments. */
    @JvmStatic
    fun dispatch(arguments: Any?): Direction = ScreenDestination.FLUID_WALLPAPERS
}

/**
 * Navigation actions merged into one class, chosen by [kind]: 26 opens the premium paywall,
 * 27 the wheel of fortune, 28 the free chests.
 */
class RouteLambda(private val kind: Int) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        when (kind) {
            26 -> navController.navigate("paywall/paywall_screen")
            27 -> navController.navigate("rewardswheel/wheel_screen")
            28 -> navController.navigate("rewardschest/chest_screen")
        }
    }
}
