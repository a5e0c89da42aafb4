package runtime

/** A recomposer's run state, ordered ShutDown < ShuttingDown < Inactive < ... < PendingWork. */
typealias RunState = androidx.compose.runtime.Recomposer.State
