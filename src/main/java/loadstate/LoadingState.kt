package loadstate

/** Paging's load state while a load is running. */
typealias LoadingState = androidx.paging.LoadState.Loading
