package app.routing

/** A navigation to [route] that a coroutine carries out on the screen's nav controller. */
class NavigationRequest(@JvmField val route: String)
