/*
 * Moves the pager one page instantly, without animation: direction 0 goes back a page, and any
 * other value goes forward.
 */
package app.compose.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerStepScroller(
    private val pagerState: PagerState,
    private val direction: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val target = when (direction) {
            0 -> pagerState.currentPage - 1
            else -> pagerState.currentPage + 1
        }
        pagerState.scrollToPage(target)
    }
}
