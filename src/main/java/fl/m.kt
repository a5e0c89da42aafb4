package fl

/** A destination of a navigation graph: its route and deep links. */
typealias m = com.ramcosta.composedestinations.spec.DestinationSpec<*>
