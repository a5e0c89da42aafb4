package timing

/** A clock reading milliseconds (for example time since boot). */
interface TimeSource {
    fun getTime(): Long
}
