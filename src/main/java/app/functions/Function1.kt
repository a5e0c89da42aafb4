package app.functions

/** A one-argument function. */
typealias Function1<P, R> = kotlin.Function1<P, R>
