package yo

import kotlin.coroutines.Continuation

/** The suspending lambda of compiled code under this package's name: see [suspending.SuspendLambda]. */
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : suspending.SuspendLambda(arity, completion) {
    constructor(arity: Int) : this(arity, null)
}
