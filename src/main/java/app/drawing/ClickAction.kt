package app.drawing

import navigation.BackPressed

/** A top bar's back button (kind 7): tells [callback] that back was pressed. */
class ClickAction(private val callback: (Any?) -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(BackPressed)
    }
}
