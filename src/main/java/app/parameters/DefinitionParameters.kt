package app.parameters

/** Koin's holder of the parameters a definition is injected with. */
typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
