package controller

/**
 * What a [navigation.graph.ComposableDestination] draws its screen with: compose-destinations'
 * scope of the destination's back stack entry (its arguments, controller and dependencies).
 */
typealias NavController = com.ramcosta.composedestinations.scope.DestinationScope<*>
