package iq

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine mutex (kotlinx.coroutines.sync.Mutex) under the compiled code's member names: a
 * locks, suspending while another owner holds it, and e unlocks. owner holds the current owner
 * token, reachable through [i].
 */
open class c_2 {
    private val mutex = Mutex()

    @Volatile
    @JvmField
    var owner: Any? = null

    suspend fun a(owner: Any? = null) {
        mutex.lock(owner)
        i.set(this, owner)
    }

    fun e(owner: Any?) {
        i.set(this, null)
        mutex.unlock(owner)
    }

    val isLocked: Boolean
        get() = mutex.isLocked

    companion object {
        @JvmField
        val i: AtomicReferenceFieldUpdater<c_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "owner")
    }
}
