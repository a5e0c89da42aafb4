package app.runtime

import androidx.compose.runtime.Composer

/** Composer companion values: [empty] marks an empty remembered slot. */
object Markers {
    @JvmField val empty: Any = Composer.Empty
}
