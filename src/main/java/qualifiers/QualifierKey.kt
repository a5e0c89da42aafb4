package qualifiers

/** A definition qualifier of the dependency container (Koin's Qualifier). */
typealias QualifierKey = org.koin.core.qualifier.Qualifier
