package zp

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable

/** The non-cancellable job, under the name the decompiled callers use. */
object a2_2 {
    @JvmField
    val b: Job = NonCancellable
}
