package p3

/** compose-ui-text's font synthesis setting, under the name the compiled callers use. */
typealias k_2 = androidx.compose.ui.text.font.FontSynthesis
