package layout

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/** Layout coordinate helpers. */
object LayoutUtils {
    /** The coordinates of the root layout that [coordinates] belong to. */
    @JvmStatic
    fun findRootCoordinates(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}
