package yo

import kotlin.coroutines.Continuation

/** The continuation of a suspending call under this package's name: see [suspending.ContinuationImpl]. */
abstract class c_2(completion: Continuation<Any?>?) : suspending.ContinuationImpl(completion)
