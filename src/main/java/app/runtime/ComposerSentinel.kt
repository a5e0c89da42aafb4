package app.runtime

import androidx.compose.runtime.Composer

/** Composer companion values: [empty] marks an empty remembered slot. */
object ComposerSentinel {
    @JvmField val empty: Any = Composer.Empty
}
