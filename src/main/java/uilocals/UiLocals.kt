package uilocals

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.runtime.ProvidableCompositionLocal

/** Composition locals a scrolling node reads. */
object UiLocals {
    /** The factory of the overscroll effect. */
    @JvmField
    val key: ProvidableCompositionLocal<OverscrollFactory?> = LocalOverscrollFactory
}
