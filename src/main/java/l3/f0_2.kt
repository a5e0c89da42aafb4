package l3

/** The library's [androidx.compose.ui.text.TextStyle] under the name the decompiled callers use. */
typealias f0_2 = androidx.compose.ui.text.TextStyle
