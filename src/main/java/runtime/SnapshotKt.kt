package runtime

import androidx.compose.runtime.MutableState

/** Snapshot state builders for the Java callers. */
object SnapshotKt {
    /** A mutable state holding [value], compared structurally. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
