package ns

/** The dependency definitions of FeatureDefinitions: the kind picks the object a definition builds. */
typealias e_2 = app.di2.FeatureDefinitions
