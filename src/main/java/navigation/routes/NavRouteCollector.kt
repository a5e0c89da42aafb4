package navigation.routes

import navigation.graph.ScreenMode

/**
 * Collects what a navigation host's caller sets by hand for its routes, keyed by route: the
 * composable calls of [destinations], the [graphs]' settings and the [styles] (animations) of
 * routes. [transitionType] is the host's screen transition.
 */
class NavRouteCollector(val transitionType: ScreenMode) {
    val destinations: MutableMap<String, Any?> = LinkedHashMap()
    val graphs: MutableMap<String, Any?> = LinkedHashMap()
    val styles: MutableMap<String, Any?> = LinkedHashMap()
}
