package j0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** A vertical arrangement with [space] dp between items (Arrangement.spacedBy); the alignment lambda keeps items at the top. */
@Suppress("UNUSED_PARAMETER")
fun i_2(space: Float, rtlMirror: Boolean, alignment: Any?): Arrangement.Vertical = Arrangement.spacedBy(space.dp)
