@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x1

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Compose runtime's composable lambda (androidx.compose.runtime.internal.ComposableLambdaImpl),
 * built with the compiled code's argument order: group key, block, tracked. Invocations, recompose
 * scopes and updates all go to the runtime's own implementation.
 */
open class ComposableLambda private constructor(private val impl: ComposableLambdaImpl) :
    androidx.compose.runtime.internal.ComposableLambda by impl {

    constructor(key: Int, block: Any, tracked: Boolean) : this(ComposableLambdaImpl(key, tracked, block))

    val key: Int
        get() = impl.key

    /** Replaces the block; scopes that read this lambda recompose when it changes. */
    fun update(block: Any) = impl.update(block)
}
