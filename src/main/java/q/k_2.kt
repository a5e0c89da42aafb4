package q

import p.w_2

/** Presents an action menu: its overflow popup and the popup of an open submenu ([u]). */
class k_2 {
    /** The overflow menu's popup, while one was opened. */
    @JvmField
    var overflowPopup: w_2? = null

    /** The open submenu's popup, while one was opened. */
    @JvmField
    var u: w_2? = null

    /** Hides the overflow menu; true when it was showing. */
    fun j(): Boolean {
        val popup = overflowPopup ?: return false
        if (!popup.b()) return false
        popup.i.dismiss()
        return true
    }
}
