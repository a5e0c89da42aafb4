package app.ui

/** The state of a paged load (loading, done or failed). */
typealias LoadState = androidx.paging.LoadState
