package filters

/** A paged list's filter flags, as PagingUpdateContinuation (kinds 11-15) switches them. */
data class PagingFilter(val isRequired: Boolean = false, val isForSale: Boolean = false)
