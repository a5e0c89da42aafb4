package app.menuholder

import android.content.Context
import android.view.Window
import q.k_2

/** A toolbar-backed action bar: the window's [callback] and the toolbar that hosts its menu. */
class ToolbarHolder(@JvmField val callback: Window.Callback, @JvmField val menuHost: ToolbarMenuHost)

/** Wraps the [toolbar] that shows the action bar's menu. */
class ToolbarMenuHost(@JvmField val toolbar: MenuToolbar)

/** A toolbar's menu part: its action menu view [b], once the menu was built. */
class MenuToolbar(@JvmField var b: ActionMenuView?)

/** AppCompat's action menu view with the presenter [u] that shows its popups. */
class ActionMenuView(context: Context) : androidx.appcompat.widget.ActionMenuView(context) {
    @JvmField
    var u: k_2? = null
}
