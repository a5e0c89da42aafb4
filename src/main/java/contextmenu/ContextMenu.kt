package contextmenu

import androidx.compose.ui.node.TraversableNode

/** One entry of a text context menu: an item or a separator, told apart by [key]. */
interface ContextMenuComponent {
    val key: Any
}

/** A line between groups of menu items. */
object ContextMenuSeparator : ContextMenuComponent {
    override val key: Any get() = this
}

/** A menu item: its [key], [label], the theme attribute of its icon and what a click does. */
class MenuItem(
    override val key: Any,
    val label: String,
    val iconAttr: Int,
    val onClick: Any,
) : ContextMenuComponent

/** The keys of the text field's standard menu items. */
object MenuKeys {
    @JvmField val cut: Any = Any()
    @JvmField val copy: Any = Any()
    @JvmField val paste: Any = Any()
    @JvmField val selectAll: Any = Any()
}

/** The components of a context menu, in the order they are shown. */
class ContextMenuData(val components: List<ContextMenuComponent>)

/** Collects the components that the menu's providers add, and the filters they set. */
class ContextMenuBuilder {
    val items: MutableList<ContextMenuComponent> = ArrayList()

    val filters: MutableList<(ContextMenuComponent) -> Boolean> = ArrayList()

    fun addFilter(filter: (ContextMenuComponent) -> Boolean) {
        filters.add(filter)
    }

    fun add(component: ContextMenuComponent) {
        items.add(component)
    }

    fun separator() {
        items.add(ContextMenuSeparator)
    }
}

/** The traversal key of the nodes that add components to a context menu. */
object ContextMenuProviderKey

/** A modifier node that adds components (and filters) to the context menu of its children. */
interface ContextMenuProviderNode : TraversableNode {
    override val traverseKey: Any get() = ContextMenuProviderKey

    fun provideComponents(
        applyToBuilder: (ContextMenuBuilder.() -> Unit) -> Unit,
        addFilter: ((ContextMenuComponent) -> Boolean) -> Unit,
    )
}
