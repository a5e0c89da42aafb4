package timing

import kotlin.time.Duration

/** Duration helpers for Java code, which sees a duration as its raw long value. */
object Constants {
    /** Start value of the hash of a class with a duration field. */
    @JvmField
    val SEED: Int = 0

    /** Two durations are equal exactly when their raw values are. */
    @JvmStatic
    fun isSameValue(first: Long, second: Long): Boolean = first == second

    /** The duration's text, such as "1s" or "30s". */
    @JvmStatic
    fun durationToString(value: Long): String = toStringMethod.invoke(null, value) as String

    private val toStringMethod by lazy {
        Duration::class.java.getMethod("toString-impl", Long::class.javaPrimitiveType)
    }
}
