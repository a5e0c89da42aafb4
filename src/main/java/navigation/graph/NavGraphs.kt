package navigation.graph

import app.flow4.HomeScreenDestination
import app.flow4.StartupScreenDestination
import app.navigation2.ServerUnavailableScreenDestination
import app.wallpapers.nav.CoupleScreenDestination
import app.wallpapers.nav.WallpaperListScreenDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import compose.GroupScreenDestination
import fentanix.ui.FentaNixScreenDestination
import navigation.SettingsDestination
import paywall.PaywallScreenDestination
import rewards.ChestScreenDestination
import rewards.WheelScreenDestination
import violation.ViolationScreenDestination
import wallpaper.preview2.PreviewScreenDestination

/** The app's navigation graphs. */
object NavGraphs {
    /**
     * The root graph: the startup screen first (`startup/startup_screen`), then every screen
     * destination the app has, each under its route.
     */
    @JvmField
    val root: NavGraphSpec = object : NavGraphSpec {
        override val route: String = "root"
        override val startRoute: Route = StartupScreenDestination
        override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf<DestinationSpec<*>>(
            StartupScreenDestination,
            HomeScreenDestination,
            PreviewScreenDestination,
            ComposableDestinationSpec(WallpaperListScreenDestination),
            ComposableDestinationSpec(CoupleScreenDestination),
            ComposableDestinationSpec(app.wallpapers.nav.ScreenDestination.FAVOURITES),
            ComposableDestinationSpec(app.wallpapers.nav.ScreenDestination.FLUID_WALLPAPERS),
            ComposableDestinationSpec(app.wallpapers.nav.ScreenDestination.USER_GALLERY),
            navigation.ScreenDestination.LanguageScreenDestination,
            navigation.ScreenDestination.ServiceMenuScreenDestination,
            navigation.ScreenDestination.ThemeMenuDestination,
            navigation.ScreenDestination.WallpaperPaddingsScreenDestination,
            TaskDestinationSpec(PaywallScreenDestination),
            ChestScreenDestination,
            WheelScreenDestination,
            SettingsDestination,
            FentaNixScreenDestination,
            GroupScreenDestination,
            ViolationScreenDestination,
            ServerUnavailableScreenDestination,
        ).associateBy { it.route }
        override val nestedNavGraphs: List<NavGraphSpec> = emptyList()

        override fun toString(): String = "root"
    }
}
