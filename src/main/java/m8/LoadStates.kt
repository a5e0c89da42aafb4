package m8

import androidx.paging.LoadState

/** The load state of a paged list (androidx.paging's LoadState). */
typealias s_2 = LoadState

/** Load states compiled code compares with: [b] a load in progress. */
object q_2 {
    @JvmField
    val b: LoadState = LoadState.Loading
}
