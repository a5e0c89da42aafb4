package animation

import app.paging.PageSource

/** A paging source that a change of its table makes stale (the favourites observer's target). */
typealias TransitionAnimator = PageSource

/** Marks the source stale, so the pager loads it again. */
fun TransitionAnimator.start() = invalidate()
