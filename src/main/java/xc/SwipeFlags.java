package xc;

import com.google.accompanist.swiperefresh.SwipeRefreshState;

/**
 * Sets the swipe-in-progress flag of accompanist's swipe-refresh state, whose setter the library
 * keeps to its own module (Kotlin can't reach it; the JVM name is public).
 */
final class SwipeFlags {
    private SwipeFlags() {
    }

    static void setSwipeInProgress(SwipeRefreshState state, boolean inProgress) {
        state.setSwipeInProgress$swiperefresh_release(inProgress);
    }
}
