package y3

/** The library's [androidx.compose.ui.unit.Density] under the name the decompiled callers use. */
typealias Density = androidx.compose.ui.unit.Density
