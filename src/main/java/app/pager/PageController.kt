package app.pager

import androidx.compose.foundation.pager.PagerState

/** Moves a pager to a page. */
class PageController(private val pagerState: PagerState) {
    suspend fun selectPage(page: Int) {
        pagerState.animateScrollToPage(page)
    }
}
