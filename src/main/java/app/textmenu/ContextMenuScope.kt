package app.textmenu

/** An open text context menu, handed to a menu item's click action; [close] dismisses it. */
fun interface ContextMenuScope {
    fun close()
}
