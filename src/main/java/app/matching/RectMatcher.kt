package app.matching

/**
 * How two rectangles are matched: [kind] 7 asks whether they overlap, any other kind whether the
 * first one's center lies inside the second.
 */
data class RectMatcher(val kind: Int)
