/*
 * Holds the locals and result of a suspended CacheRepository.fetch call. resume stores the result,
 * marks state and calls fetch again with this object as its only non-null argument.
 */
package app.wallpaper4

import kotlin.coroutines.Continuation

class ResumeContinuation(
    val completion: Continuation<Any?>?,
) {
    var owner: ExportService? = null
    var sourceRef: kotlin.jvm.internal.z_2? = null
    var key: String? = null
    var block: Function2<Any?, Any?, Any?>? = null
    var result: Any? = null
    var state = 0

    suspend fun resume(result: Any?): Any? {
        this.result = result
        // The sign bit marks the call as a resumption
        state = state or Int.MIN_VALUE
        return CacheRepository.fetch(null, null, null, this)
    }
}
