package y3

/** The library's [androidx.compose.ui.unit.Constraints] under the name the decompiled callers use. */
typealias a_2 = androidx.compose.ui.unit.Constraints
