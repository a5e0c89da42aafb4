package app.coroutines

/** A receiver of a flow's values. */
typealias k_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
