package cq

/**
 * An event of the splash screen, told by [kind]: kind 2 follows the splash variant half a second
 * after it was chosen.
 */
data class f2_2(val kind: Int)
