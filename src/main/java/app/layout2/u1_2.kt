package app.layout2

/** The scope of a row's children (foundation's RowScope), under the name the compiled callers use. */
typealias u1_2 = androidx.compose.foundation.layout.RowScope
