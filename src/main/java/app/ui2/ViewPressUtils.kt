package app.ui2

import android.view.ViewConfiguration
import android.view.ViewGroup
import app.ui2.i_2

/**
 * Read once, when this file's top-level values are initialised.
 */
val tapTimeout: Long = ViewConfiguration.getTapTimeout().toLong()

// True when some ancestor view group asks to delay the pressed state of its children.
fun i_2.shouldDelayPressedState(): Boolean {
    // The walk ends at the first parent that is not a ViewGroup.
    var v = helpers.m.N(this).parent
    while (v is ViewGroup) {
        if (v.shouldDelayChildPressedState()) return true
        v = v.parent
    }
    return false
}
