package menubuilder

import contextmenu.ContextMenuBuilder
import contextmenu.ContextMenuComponent

/** Collects the components of a text context menu ([ContextMenuBuilder]). */
typealias MenuBuilder = ContextMenuBuilder

/** The components added so far, in the order they are shown. */
val ContextMenuBuilder.components: MutableList<ContextMenuComponent>
    get() = items
