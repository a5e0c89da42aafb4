package menuui

import androidx.compose.runtime.mutableStateListOf

/** The entries of a context menu being shown, in order: [MenuScope.Item]s and [MenuDivider]s. */
class MenuScope {
    val entries: MutableList<Any> = mutableStateListOf()

    /** An item: its label and icon (composable blocks; no icon when null) and what a click does. */
    class Item(val label: Any, val icon: Any?, val onClick: Any)

    companion object {
        /** Adds an item to [scope]; [mask] is the compiled default-argument mask and is not read. */
        @JvmStatic
        fun item(scope: MenuScope, label: Any, icon: Any?, onClick: Any, @Suppress("UNUSED_PARAMETER") mask: Int) {
            scope.entries.add(Item(label, icon, onClick))
        }
    }
}
