package runtime

import androidx.compose.runtime.Composer

/** Composer companion values: [empty] marks an empty remembered slot. */
object Composers {
    @JvmField val empty: Any = Composer.Empty
}
