package navigation.graph

/**
 * A destination without arguments, which is its own direction; its screen is drawn with the app's
 * navigator (see [StartTaskDestination]).
 */
typealias AdState = StartTaskDestination
