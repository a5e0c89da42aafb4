package p1

import androidx.compose.runtime.Composer

/** Composer companion values in compiled form: [a] is the marker of an empty remembered slot. */
object m {
    @JvmField val a: Any = Composer.Empty
}
