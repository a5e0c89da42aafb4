package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A coroutine scope bound to the lifecycle [b]: once registered as its observer, it is cancelled
 * when the lifecycle is destroyed (the library's lifecycle coroutine scope, under the name the
 * compiled callers use).
 */
class w_2(@JvmField val b: Lifecycle, override val coroutineContext: CoroutineContext) : CoroutineScope, LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (b.currentState <= Lifecycle.State.DESTROYED) {
            b.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
