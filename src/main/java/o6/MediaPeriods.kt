package o6

import x5.y0_2

/** A period of media that prepares its track groups (ExoPlayer's MediaPeriod, as the merging period reads its children). */
interface d1_2 {
    /** The track groups, once prepared. */
    val J: i1

    /** Throws the error that keeps the period from preparing, if any. */
    fun l()
}

/** Told when a period has prepared ([f]) and when it wants to keep loading ([a]). */
interface c1_2 {
    fun f(source: d1_2)

    fun a(source: d1_2) {}
}

/** The track groups of a period: [a] of them, each read by index. */
class i1(vararg groups: y0_2?) {
    private val groups: Array<out y0_2?> = groups

    @JvmField val a: Int = groups.size

    fun a(index: Int): y0_2? = groups[index]
}
