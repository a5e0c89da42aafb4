package retry

import kotlinx.coroutines.flow.FlowCollector

/**
 * The predicate of a retrying flow: told the failure and how many retries came before it
 * (0 for the first failure), it answers whether the upstream is collected again.
 */
fun interface RetryPredicate : Function<Boolean> {
    suspend fun shouldRetry(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean
}
