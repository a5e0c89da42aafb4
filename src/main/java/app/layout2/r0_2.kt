package app.layout2

/** The scope of a column's children (foundation's ColumnScope), under the name the compiled callers use. */
typealias r0_2 = androidx.compose.foundation.layout.ColumnScope
