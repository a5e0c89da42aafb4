package navigation.graph

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.di.ServiceHolder
import app.events.ActionHandler
import app.routing.WallpaperRouter
import app.wallpaper9.WallpaperPreviewArguments
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import navigation.scope.ScopeCalls
import navigation.Navigator
import navigation.ScreenTarget
import wallpaper.preview2.PreviewScreenDestination
import wallpapers.serverunavailable.navigation.ServerUnavailableNavigator

/**
 * The navigator the root navigation host hands its screens: one object under each navigator type
 * the screens ask for, moving [navController].
 */
class RootNavigator(override val navController: NavController) : ScreenTarget, WallpaperRouter {
    /** Opens the preview of [navArgs]' wallpapers. */
    override fun postParams(navArgs: WallpaperPreviewArguments) {
        helpers.m.D(navController, PreviewScreenDestination.createRoute(navArgs, false))
    }
}

/**
 * Registers the screens' navigators for the destination being shown (the root host's dependencies
 * builder): the preview router ([ActionHandler], also under [WallpaperRouter]) and a
 * [RootNavigator] of the host's controller under each navigator type.
 */
val rootDependencies: @Composable DependenciesContainerBuilder<*>.() -> Unit = {
    val controller = navController
    val router = ActionHandler(ServiceHolder { controller })
    for (type in listOf(ActionHandler::class, WallpaperRouter::class)) {
        ScopeCalls.register(this, router, type)
    }
    val navigator = RootNavigator(controller)
    for (type in listOf(RootNavigator::class, Navigator::class, ScreenTarget::class)) {
        ScopeCalls.register(this, navigator, type)
    }
    ScopeCalls.register(this, ServerUnavailableNavigator(controller), ServerUnavailableNavigator::class)
}
