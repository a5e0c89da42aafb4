package tasks

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a two-argument home use case. Kinds 20, 22, 23 pass (useCase, callback, state), kind 24
 * (compilation, useCase, callback), kind 25 (state, useCase, callback); the four-argument form
 * passes (useCase, callback, action) and hands the use case the action.
 */
class UseCaseBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int = 0,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        20, 22, 23 -> (first as suspend (Any?, Any?) -> Any?)(third, second)
        24 -> (second as suspend (Any?, Any?) -> Any?)(first, third)
        25 -> (second as suspend (Any?, Any?) -> Any?)(first, third)
        else -> (first as suspend (Any?, Any?) -> Any?)(third, second)
    }
}

/** A data store update that replaces the stored value with [value] (kind 7). */
class PreferenceUpdate(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(current: Any?): Any? = value
}
