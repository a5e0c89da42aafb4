package app.compose

import androidx.compose.runtime.Composer

/** Composer companion values: [empty] marks an empty remembered slot. */
object EmptyMarker {
    @JvmField val empty: Any = Composer.Empty
}
