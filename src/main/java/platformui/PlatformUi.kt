package platformui

import android.icu.text.BreakIterator
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Density

/** The platform's view configuration (compose-ui's ViewConfiguration). */
typealias ViewConfig = androidx.compose.ui.platform.ViewConfiguration

/** The touch slop of the configuration, in pixels. */
fun ViewConfig.touchSlop(): Float = touchSlop

/** The composition locals the cards and layers read. */
object UiLocals {
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val haptics: ProvidableCompositionLocal<HapticFeedback> = LocalHapticFeedback
}

/** A paragraph (line) boundary iterator, shared once made. */
class ParagraphSegmentIterator {
    @JvmField
    val iterator: BreakIterator = BreakIterator.getLineInstance()

    companion object {
        @JvmField
        var instance: ParagraphSegmentIterator? = null
    }
}
