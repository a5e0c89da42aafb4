package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Waits for the flow's first value. */
suspend fun <T> Flow<T>.firstValue(): T = first()
