package p1

import androidx.compose.runtime.Composer

/** Composer companion values: [a] and [Empty] mark an empty remembered slot. */
object ComposerCompanion {
    @JvmField val a: Any = Composer.Empty
    @JvmField val Empty: Any = Composer.Empty
}
