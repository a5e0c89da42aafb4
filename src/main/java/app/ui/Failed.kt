package app.ui

/** A paged load that failed. */
typealias Failed = androidx.paging.LoadState.Error
