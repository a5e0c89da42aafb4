package ns

/** The dependency definitions of ServiceFactories: the kind picks the object a definition builds. */
typealias c_2 = app.di2.ServiceFactories
