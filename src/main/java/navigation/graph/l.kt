package navigation.graph

/** A navigation graph: its route, start route, destinations and nested graphs. */
typealias l = com.ramcosta.composedestinations.spec.NavGraphSpec
