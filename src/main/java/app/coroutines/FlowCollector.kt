package app.coroutines

/** A receiver of a flow's values. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
