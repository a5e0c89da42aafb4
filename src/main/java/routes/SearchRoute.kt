package routes

import navigation.graph.Direction
import navigation.graph.RouteDirection

/** The search screen's route (the groups screen's search button). */
object SearchRoute {
    @JvmField
    val route: Direction = RouteDirection("search")
}
