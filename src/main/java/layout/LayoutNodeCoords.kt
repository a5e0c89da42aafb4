package layout

import androidx.compose.ui.layout.LayoutCoordinates

/** Where a laid-out node sits and how big it is. */
typealias LayoutNodeCoords = LayoutCoordinates

/** The node's size packed as width (high 32 bits) and height (low 32 bits). */
fun LayoutCoordinates.size(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
