package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import anchors.ViewAnchor

/** The view anchor of the content around, if any. */
object AnchorLocals {
    @JvmField
    val current: ProvidableCompositionLocal<ViewAnchor?> = staticCompositionLocalOf { null }
}
