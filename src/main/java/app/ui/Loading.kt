package app.ui

/** A paged load still running. */
typealias Loading = androidx.paging.LoadState.Loading
