package layout

/** A row's measure policy. */
typealias RowPolicy = androidx.compose.ui.layout.MeasurePolicy
