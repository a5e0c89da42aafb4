package runtime

import java.util.Locale

/** Formats values shown in the wheel screen. */
object Values {
    /** The time left until [atMillis] (a wall-clock time), as hours:minutes:seconds; 00:00:00 once passed. */
    @JvmStatic
    fun format(atMillis: Long): String {
        val left = maxOf(0L, atMillis - System.currentTimeMillis()) / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
    }
}
