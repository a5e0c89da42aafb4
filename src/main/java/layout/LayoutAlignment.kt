package layout

/** Where a host layout places its content. */
typealias LayoutAlignment = androidx.compose.ui.Alignment
