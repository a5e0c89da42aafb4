package ns

/** The dependency definitions of CoreDefinitions: the kind picks the object a definition builds. */
typealias d_2 = app.di2.CoreDefinitions
