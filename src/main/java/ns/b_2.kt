package ns

/** The dependency definitions of ViewModelFactories: the kind picks the object a definition builds. */
typealias b_2 = app.di2.ViewModelFactories
