package n8

/** Paged items collected for a lazy list or grid (paging-compose's LazyPagingItems). */
typealias b_2 = androidx.paging.compose.LazyPagingItems<Any>
