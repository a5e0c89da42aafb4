package w3

/** compose-ui-text's geometric transform of text (scale and skew), under the name the compiled callers use. */
typealias p_2 = androidx.compose.ui.text.style.TextGeometricTransform
