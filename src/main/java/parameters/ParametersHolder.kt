package parameters

/** Koin's holder of the parameters a definition is injected with. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
