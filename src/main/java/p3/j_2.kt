package p3

/** compose-ui-text's font style (normal or italic), under the name the compiled callers use. */
typealias j_2 = androidx.compose.ui.text.font.FontStyle
