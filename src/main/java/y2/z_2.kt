package y2

/** The library's [androidx.compose.ui.layout.LayoutModifier] under the name the decompiled callers use. */
typealias z_2 = androidx.compose.ui.layout.LayoutModifier
