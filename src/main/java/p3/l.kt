package p3

/** compose-ui-text's font weight, under the name the compiled callers use. */
typealias l = androidx.compose.ui.text.font.FontWeight
