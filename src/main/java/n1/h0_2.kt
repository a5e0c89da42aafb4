package n1

import app.session.u2_2

/**
 * A traversable modifier node that a traversal hands on (ModuleBlock kind 13) to have [Z0] run on
 * it; the traversal stops there.
 */
interface h0_2 : u2_2 {
    fun Z0()
}
