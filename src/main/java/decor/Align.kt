package decor

/** How text lines are aligned (Compose's TextAlign). */
typealias Align = androidx.compose.ui.text.style.TextAlign
