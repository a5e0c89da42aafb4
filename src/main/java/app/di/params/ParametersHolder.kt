package app.di.params

/** The parameters a dependency is resolved with (Koin ParametersHolder). */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
