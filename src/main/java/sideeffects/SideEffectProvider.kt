package sideeffects

/** A screen side effect with no data of its own; kind 4 closes the screen (back navigation). */
data class SideEffectProvider(val kind: Int)
