package app.paging2

/** The load state of one end of a paged list (androidx.paging's LoadState). */
typealias LoadState = androidx.paging.LoadState

/** The load states of a paged list's three ends (androidx.paging's LoadStates). */
typealias LoadStates = androidx.paging.LoadStates
