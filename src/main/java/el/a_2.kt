package el

/** compose-destinations' DestinationScope under its minified name. */
typealias a_2<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
