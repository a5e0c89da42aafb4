package app.feed

/** The day's compilations, and the positions after which a native ad is shown among them. */
data class CompilationsWithAds(val compilations: List<*>, val adPositions: List<Int>)
