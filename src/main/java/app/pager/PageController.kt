package app.pager

import androidx.compose.runtime.MutableIntState

/** A page counter the composition observes (the tap counter a delayed job resets). */
typealias PageController = MutableIntState

/** Sets the counter back to [page]. */
fun PageController.selectPage(page: Int) {
    intValue = page
}
