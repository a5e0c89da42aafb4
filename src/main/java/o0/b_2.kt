package o0

import androidx.compose.foundation.pager.PagerState

/** compose-foundation's pager state, under the name the compiled callers use. */
typealias b_2 = PagerState

/** The page the pager shows now (the one nearest to the snapped position). */
fun PagerState.k(): Int = currentPage
