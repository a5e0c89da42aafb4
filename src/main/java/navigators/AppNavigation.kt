package navigators

import androidx.navigation.NavHostController

/** The navigation a navigator drives: the host of the app's nav graph. */
class AppNavigation(@JvmField val host: Host) {
    /** The nav host; navController() is the controller its screens navigate with. */
    class Host(private val controller: NavHostController) {
        fun navController(): NavHostController = controller
    }
}
