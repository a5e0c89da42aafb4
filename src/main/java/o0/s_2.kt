package o0

/** What a lazy list laid out (foundation's LazyListLayoutInfo). */
typealias s_2 = androidx.compose.foundation.lazy.LazyListLayoutInfo
