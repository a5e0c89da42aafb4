/*
 * Kind 0 re-collects a SourceFlow until it completes or the RetryPredicate rejects a failure;
 * other kinds wrap the collector in a kind-2 HandlingCollector.
 */
package app.coroutines

import retry.RetryPredicate

class RetryingFlow(val upstream: Flowable<Any?>, val handler: Function<*>, val kind: Int) : Flowable<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Re-collects the upstream as long as the predicate accepts the failure.
                var attempt = 0L
                while (true) {
                    // A null cause means collection finished normally; attempt counts earlier
                    // retries, starting at 0.
                    val cause = collectCatching(upstream as SourceFlow, collector) ?: return
                    if (!(handler as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                        throw cause
                    }
                    attempt++
                }
            }
            else -> upstream.collect(HandlingCollector(2, collector, handler))
        }
    }
}
