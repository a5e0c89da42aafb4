package w3

/** compose-ui-text's baseline shift, under the name the compiled callers use. */
typealias a_2 = androidx.compose.ui.text.style.BaselineShift
