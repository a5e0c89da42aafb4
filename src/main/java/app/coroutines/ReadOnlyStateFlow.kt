package app.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A read-only view of [flow]. */
fun <T> ReadOnlyStateFlow(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
