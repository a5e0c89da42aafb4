package pages

/** A destination of one page of the app, drawn in compiled form. */
typealias PageDestination = navigation.graph.CompiledDestination
