package app.ads

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

/** The compose-ui platform composition locals, as compiled-form callers name them. */
@Suppress("UNCHECKED_CAST")
object f2_2 {
    @JvmField val g = LocalGraphicsContext as ProvidableCompositionLocal<Any?>
    @JvmField val h = LocalDensity as ProvidableCompositionLocal<Any?>
    @JvmField val l = LocalHapticFeedback as ProvidableCompositionLocal<Any?>
    @JvmField val n = LocalLayoutDirection as ProvidableCompositionLocal<Any?>
    @JvmField val s = LocalViewConfiguration as ProvidableCompositionLocal<Any?>
    @JvmField val v = ScrollCaptureLocal.get() as ProvidableCompositionLocal<Any?>
}
