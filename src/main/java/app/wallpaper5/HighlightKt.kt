package app.wallpaper5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The highlight of a settings row that the screen was opened at. */
object HighlightKt {
    /**
     * [modifier] with a tinted rounded background and [padding] (dp) around the row when
     * [highlighted]; unchanged otherwise. The row sits in the column scrolled by [scrollState];
     * [mask] marks the defaulted arguments.
     */
    @JvmStatic
    fun highlight(
        modifier: Modifier,
        highlighted: Boolean,
        padding: Float,
        @Suppress("UNUSED_PARAMETER") scrollState: ScrollState,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Modifier =
        if (!highlighted) modifier
        else modifier
            .background(Color(0x332196F3), RoundedCornerShape(padding.dp))
            .padding(padding.dp)
}
