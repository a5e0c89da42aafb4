package app.pointer

/** The pointer icon a node asks for (Compose's PointerIcon). */
typealias PointerIconType = androidx.compose.ui.input.pointer.PointerIcon

/** A pointer icon of the platform's, by its android.view.PointerIcon type. */
data class SystemPointerIcon(val type: Int) : androidx.compose.ui.input.pointer.PointerIcon
