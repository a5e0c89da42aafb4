package sections

/** A destination of a section of the app, drawn in compiled form. */
typealias SectionDestination = navigation.graph.CompiledDestination

/** A destination of a group of sections (each kind one screen), drawn in compiled form. */
typealias SectionGroupDestination = navigation.graph.CompiledDestination

/** A destination listing a section, drawn in compiled form. */
typealias SectionListDestination = navigation.graph.CompiledDestination
