package layout

typealias LayoutModifier = androidx.compose.ui.layout.LayoutModifier
