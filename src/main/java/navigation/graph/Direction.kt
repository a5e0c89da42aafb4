package navigation.graph

/** A route with its arguments filled in, ready to navigate to. */
typealias Direction = StartDirection
