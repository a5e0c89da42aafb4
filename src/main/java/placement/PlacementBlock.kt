package placement

import androidx.compose.ui.layout.Placeable

/** The placement of a measured child, by [kind]: each places [placeable] at the layout's top-left corner. */
class PlacementBlock(private val placeable: Placeable, val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
