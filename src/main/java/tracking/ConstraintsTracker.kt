package tracking

/** Watches the constraints of work: [track] gives a flow of whether a work spec's constraints are met. */
typealias ConstraintsTracker = androidx.work.impl.constraints.WorkConstraintsTracker
