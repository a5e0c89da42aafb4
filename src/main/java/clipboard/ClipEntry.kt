package clipboard

/** An entry of the clipboard (Compose's ClipEntry, over the platform's ClipData). */
typealias ClipEntry = androidx.compose.ui.platform.ClipEntry
