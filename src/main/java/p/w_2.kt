package p

import android.widget.PopupWindow

/** Shows a submenu of the action menu in the popup window [i]. */
class w_2(@JvmField val i: PopupWindow) {
    /** Whether the popup is showing. */
    fun b(): Boolean = i.isShowing
}
