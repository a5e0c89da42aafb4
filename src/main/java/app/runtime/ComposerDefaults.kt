package app.runtime

import androidx.compose.runtime.Composer

/** Composer companion values: [EMPTY] marks an empty remembered slot. */
object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}
