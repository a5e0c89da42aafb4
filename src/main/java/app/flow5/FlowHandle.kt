package app.flow5

/** The collector a flow's builder block emits to ([SuspendBlock] id 1 runs the block with it). */
typealias FlowHandle = kotlinx.coroutines.flow.FlowCollector<Any?>
