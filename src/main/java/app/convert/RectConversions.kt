package app.convert

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect

/** Conversions of Android rectangles, for the compiled-form callers. */
object RectConversions {
    /** [rect] as a Compose geometry rectangle. */
    @JvmStatic
    fun toGeometryRect(rect: RectF): Rect = rect.toComposeRect()
}
