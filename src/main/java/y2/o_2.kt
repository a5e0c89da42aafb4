package y2

/** The library's [androidx.compose.ui.layout.AlignmentLine] under the name the decompiled callers use. */
typealias o_2 = androidx.compose.ui.layout.AlignmentLine
