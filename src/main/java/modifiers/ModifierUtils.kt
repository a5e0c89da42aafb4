package modifiers

import androidx.compose.ui.Modifier

/** Modifier helpers in the static form compiled callers use. */
object ModifierUtils {
    /** [modifier] extended by [block] when [condition] holds, else [modifier] unchanged. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun thenIf(modifier: Modifier, condition: Boolean, block: Function1<*, *>): Modifier =
        if (condition) (block as Modifier.() -> Modifier)(modifier) else modifier
}
