package app.functions

/** How children line up across a row. */
typealias j_2 = androidx.compose.ui.Alignment.Vertical
