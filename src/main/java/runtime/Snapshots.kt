package runtime

import androidx.compose.runtime.State

/** Snapshot reads. */
object Snapshots {
    /** Reads source's current value (a State is read in the current snapshot, so the read is observed). */
    @JvmStatic
    fun track(source: Any?): Any? = if (source is State<*>) source.value else source
}
