package app.sheet

/** An effect a screen hands to its host, by [kind]. */
data class ScreenEffect(val kind: Int)
