package layout

/** A ruler a layout places values on (the keys of a node's ruler values). */
typealias LineKey = androidx.compose.ui.layout.Ruler
