/*
 * Collects the upstream through a kind-0 TransformingCollector that drops each value whose
 * selected key is equivalent to the last forwarded key.
 */
package app.coroutines

import flowsupport.UNINITIALIZED_TOKEN
import kotlin.jvm.internal.Ref

class DistinctUntilChangedFlow(
    val upstream: Flowable<Any?>,
    val keySelector: (Any?) -> Any?,
    val areEquivalent: (Any?, Any?) -> Boolean,
) : Flowable<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val prevKey = Ref.ObjectRef<Any?>()
        prevKey.element = UNINITIALIZED_TOKEN
        upstream.collect(TransformingCollector(0, this, prevKey, collector))
    }
}
