package layout

/** A column's measure policy. */
typealias ColumnPolicy = androidx.compose.ui.layout.MeasurePolicy
