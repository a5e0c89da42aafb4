package j0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Padding on the four sides of a layout (foundation's PaddingValues). */
typealias m1_2 = PaddingValues

/** The padding of [start], [top], [end] and [bottom] dp. */
fun m1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** How a column spaces its children vertically (foundation's Arrangement.Vertical). */
typealias j_2 = androidx.compose.foundation.layout.Arrangement.Vertical
