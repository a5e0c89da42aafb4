package b2

/** The library's [androidx.compose.ui.Alignment.Vertical] under the name the decompiled callers use. */
typealias j_2 = androidx.compose.ui.Alignment.Vertical
