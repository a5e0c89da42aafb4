package app.functions

/** A two-argument function. */
typealias Function2<A, B, R> = kotlin.Function2<A, B, R>
