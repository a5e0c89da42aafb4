package l0

/** The scope of a lazy list item, under the name the compiled callers use. */
typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
