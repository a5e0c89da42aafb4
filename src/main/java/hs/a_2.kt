package hs

/** Koin's parameters holder, under the name the compiled callers use. */
typealias a_2 = org.koin.core.parameter.ParametersHolder
