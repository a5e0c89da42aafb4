/*
 * Passes each new v_2 value given to t on to the callback p, and skips a value equal to the last
 * one.
 */
package g2

import androidx.compose.ui.Modifier

class FocusChangedNode : Modifier.Node(), e_2 {
    override fun t(q: v_2) {
        if (this.q != q) {
            this.q = q
            p(q)
        }
    }

    lateinit var p: (v_2) -> Unit
    var q: v_2? = null
}
