package app.textmenu

/** The open menu an editor action runs in; the same as a context menu session. */
typealias ActionMode = ContextMenuScope
