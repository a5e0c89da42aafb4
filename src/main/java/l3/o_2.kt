package l3

/** The library's [androidx.compose.ui.text.MultiParagraph] under the name the decompiled callers use. */
typealias o_2 = androidx.compose.ui.text.MultiParagraph
