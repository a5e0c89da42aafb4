package hs

/** Koin's holder of the parameters a definition is injected with. */
typealias InjectionParameters = org.koin.core.parameter.ParametersHolder
