package ns

/** The dependency definitions of DefinitionDispatcher: the kind picks the object a definition builds. */
typealias a_2 = app.di2.DefinitionDispatcher
