package el

/** compose-destinations' DestinationScope, for destinations that don't name their argument type. */
typealias DestinationScope = com.ramcosta.composedestinations.scope.DestinationScope<*>
