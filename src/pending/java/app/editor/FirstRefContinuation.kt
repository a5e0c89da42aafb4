@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import app.editor.g0_2
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of the manager's first suspending selection routine, keeping its
 * offset references and result across suspension.
 */
class FirstRefContinuation(
    @JvmField val owner: g0_2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var firstRef: Ref.LongRef? = null

    @JvmField
    var secondRef: Ref.LongRef? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value is stored, and it may be a failure wrapper, so g0_2.a can read it on
        // re-entry.
        this.result = result.value
        // This sets the top bit on each resume while the state number stays in the lower bits.
        label = label or Int.MIN_VALUE
        return g0_2.a(owner, null, this)
    }
}
