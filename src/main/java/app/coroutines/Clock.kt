package app.coroutines

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** Flow builders and terminal reads in the compiled code's call shapes. */
object Clock {
    /** A state flow that starts at [value]. */
    @JvmStatic
    fun <T> of(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** The first value [flow] emits. */
    @JvmStatic
    suspend fun firstValue(flow: Flow<*>): Any? = flow.first()

    /** A shared flow replaying [replay] values with [extraBufferCapacity] more buffered. */
    @JvmStatic
    fun <T> newSharedFlow(
        replay: Int,
        extraBufferCapacity: Int,
        onBufferOverflow: BufferOverflow,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): MutableSharedFlow<T> = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
}
