package draggable

import androidx.compose.ui.layout.Placeable

/** The padding a draggable item's content reaches past its bounds, in dp, on each side. */
object DraggableDefaults {
    const val horizontalPadding: Float = 8f
    const val verticalPadding: Float = 8f
}

/**
 * The placement of a draggable item's content, measured [inset] px larger on each side of one
 * axis: [axis] 1 shifts it left by [inset], 0 shifts it up.
 */
class DraggableItem(private val inset: Int, val axis: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            if (axis == 1) placeable.placeRelative(-inset, 0) else placeable.placeRelative(0, -inset)
        }
    }
}
