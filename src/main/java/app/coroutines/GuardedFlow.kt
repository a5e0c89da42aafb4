/*
 * Collects the upstream through a wrapper chosen by kind, making fresh counter state on each call
 * so every collection starts counting from zero.
 */
package app.coroutines

import flowsupport.FlowAbortedException
import paging.OffsetCollector
import kotlin.jvm.internal.Ref

class GuardedFlow(val upstream: Flowable<Any?>, val count: Int, val kind: Int) : Flowable<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val counter = Ref.IntRef()
                upstream.collect(CountingCollector(counter, count, collector))
            }
            1 -> {
                // The marker tells this flow's own abort apart from a nested one.
                val ownershipMarker = Any()
                val counter = Ref.IntRef()
                try {
                    upstream.collect(LimitingCollector(counter, count, collector, ownershipMarker))
                } catch (e: FlowAbortedException) {
                    // An abort carrying another flow's marker is rethrown so its own owner can
                    // stop; only this call's abort ends collection normally.
                    if (e.owner !== ownershipMarker) {
                        throw e
                    }
                }
            }
            else -> (upstream as GuardedFlow).collect(OffsetCollector(collector, count))
        }
    }
}
