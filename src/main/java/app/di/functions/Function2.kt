package app.di.functions

/** A function of two arguments. */
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
