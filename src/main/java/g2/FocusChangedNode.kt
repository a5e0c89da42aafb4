package g2

import app.functions.t_2

class FocusChangedNode : t_2(), e_2 {
    override fun t(q: v_2) {
        // p runs only when the value actually changes, so repeated values are dropped. p must be
        // set before the first change.
        if (this.q != q) {
            this.q = q
            p(q)
        }
    }

    lateinit var p: (v_2) -> Unit
    var q: v_2? = null
}
