package i2

/** A filter applied to drawn colours. */
typealias o_2 = androidx.compose.ui.graphics.ColorFilter
