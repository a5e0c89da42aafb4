package textselection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import java.io.Closeable

/** The view that shows a text's floating toolbar, and the action mode it shows now. */
class TextActionModeHost(@JvmField val view: View) {
    @JvmField
    var actionMode: ActionMode? = null
}

/** What the floating toolbar of a text offers and does. */
typealias TextActionCallback = ActionMode.Callback

/** A started toolbar request, closed when no toolbar could be shown. */
typealias ActionModeSession = Closeable

/** A floating action mode that hands its menu and clicks to [callback]. */
class FloatingActionModeCallback(private val callback: TextActionCallback?) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = callback?.onCreateActionMode(mode, menu) ?: false

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = callback?.onPrepareActionMode(mode, menu) ?: false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callback?.onActionItemClicked(mode, item) ?: false

    override fun onDestroyActionMode(mode: ActionMode) {
        callback?.onDestroyActionMode(mode)
    }
}
