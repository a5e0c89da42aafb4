package lazyitems

/** The scope of one item of a lazy list. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
