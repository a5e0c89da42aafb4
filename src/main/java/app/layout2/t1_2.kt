package app.layout2

/** A row's measure policy. */
typealias t1_2 = androidx.compose.ui.layout.MeasurePolicy
