package navigation.graph

/** A route string with its arguments filled in: the direction the navigation goes to. */
data class RouteDirection(override val route: String) : StartDirection {
    override fun toString(): String = route
}

/** The direction of a filled-in [route]. */
fun Route(route: String): StartDirection = RouteDirection(route)
