package runtime

import androidx.compose.runtime.Composer

/** Composer companion values: [EMPTY] / [empty] mark an empty remembered slot. */
object Slots {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}
