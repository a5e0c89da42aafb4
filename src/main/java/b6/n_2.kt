package b6

/** How a pager loads pages: page size, prefetch distance and the rest (androidx.paging). */
typealias n_2 = androidx.paging.PagingConfig
