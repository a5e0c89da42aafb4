package app.routing

import androidx.navigation.NavController
import app.di.ServiceHolder
import app.events.ActionHandler
import navigation.Navigator

/** Leaves the router's current screen: the preview router closes its session, a navigator goes back. */
fun WallpaperRouter.closeSession() {
    when (this) {
        is ActionHandler -> closeSession()
        is Navigator -> popBackStack()
    }
}

/** Where the router finds the navigation controller it moves. */
val WallpaperRouter.provider: ServiceHolder
    get() = when (this) {
        is ActionHandler -> provider
        else -> ServiceHolder { (this as Navigator).navController }
    }

/** The holder's source of the current navigation session. */
val ServiceHolder.host: ServiceHolder.Service
    get() = service

/** The navigation controller of the current session. */
fun ServiceHolder.Service.current(): NavController = session()
