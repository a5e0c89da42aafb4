package y2

/** The library's [androidx.compose.ui.layout.Placeable] under the name the decompiled callers use. */
typealias d1_2 = androidx.compose.ui.layout.Placeable
