package state

/** Sentinel states set by compare-and-set (ComponentUtils.v). */
object Markers {
    @JvmField
    val DONE: Any = Any()
}
