package views

/** A destination of a view of the app, drawn in compiled form. */
typealias ViewDestination = navigation.graph.CompiledDestination
