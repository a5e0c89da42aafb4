package w3

/** compose-ui-text's text decoration (underline, line-through), under the name the compiled callers use. */
typealias l = androidx.compose.ui.text.style.TextDecoration
