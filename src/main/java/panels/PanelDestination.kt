package panels

/** A destination of a panel of the app, drawn in compiled form. */
typealias PanelDestination = navigation.graph.CompiledDestination
