@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import app.editor.g0_2
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import app.text.n0_2

/**
 * Continuation of the manager's second suspending selection routine, keeping its
 * offset references, handle and result across suspension.
 */
class ValueContinuation(
    @JvmField val owner: g0_2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var firstRef: Ref.LongRef? = null

    @JvmField
    var secondRef: Ref.LongRef? = null

    @JvmField
    var handle: n0_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value is stored, and it may be a failure wrapper, for g0_2.b to read on
        // re-entry.
        this.result = result.value
        // The top bit is set on each resume, leaving the state number in the lower bits unchanged.
        label = label or Int.MIN_VALUE
        return g0_2.b(owner, null, false, this)
    }
}
