package app.suspend

/** A plugin hook's handler: a (suspending) function of any arity returning [R]. */
typealias SuspendLambda<R> = kotlin.Function<R>
