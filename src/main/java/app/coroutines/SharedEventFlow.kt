package app.coroutines

/** A hot stream of one-shot events. */
typealias SharedEventFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
