package l0

import androidx.compose.foundation.lazy.LazyListItemInfo

/** compose-foundation's laid-out item of a lazy list, under the name the compiled callers use. */
typealias t_2 = LazyListItemInfo

/** The item's index in the list. */
val LazyListItemInfo.a: Int
    get() = index

/** The item's offset along the list's axis. */
val LazyListItemInfo.p: Int
    get() = offset

/** The item's size along the list's axis. */
val LazyListItemInfo.q: Int
    get() = size
