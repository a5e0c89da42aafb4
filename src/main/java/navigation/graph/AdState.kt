package navigation.graph

/** A destination without arguments, which is its own direction. */
typealias AdState = com.ramcosta.composedestinations.spec.DirectionDestinationSpec
