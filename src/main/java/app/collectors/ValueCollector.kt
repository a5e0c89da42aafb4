package app.collectors

/** A flow collector of untyped values. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
