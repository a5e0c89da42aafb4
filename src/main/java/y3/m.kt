package y3

/** The library's [androidx.compose.ui.unit.LayoutDirection] under the name the decompiled callers use. */
typealias m = androidx.compose.ui.unit.LayoutDirection
