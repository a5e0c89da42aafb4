package runtime

import p1.y_2

/** The changed flags handed on to a restarted composable group. */
object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int = y_2.B(flags)
}
