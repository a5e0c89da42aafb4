package menuui

/** The line between groups of a context menu's entries. */
class MenuDivider private constructor() {
    companion object {
        @JvmField
        val INSTANCE = MenuDivider()
    }
}
