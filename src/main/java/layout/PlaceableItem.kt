package layout

/** A measured child, ready to be placed. */
typealias PlaceableItem = androidx.compose.ui.layout.Placeable
