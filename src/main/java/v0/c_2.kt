package v0

/** The items of a text context menu (foundation's TextContextMenuData). */
typealias c_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
