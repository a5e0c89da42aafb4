package foundation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The composition local that provides the overscroll configuration; none means no overscroll effect. */
object OverscrollSpec {
    @JvmField
    val local: ProvidableCompositionLocal<OverscrollConfig?> = compositionLocalOf { null }
}
