package foundation

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density

/** How overscroll is drawn for a scrollable: the glow colour and the padding it is drawn inside. */
class OverscrollConfig(
    @JvmField val context: Context,
    @JvmField val density: Density,
    @JvmField val color: Long,
    @JvmField val padding: PaddingValues,
)
