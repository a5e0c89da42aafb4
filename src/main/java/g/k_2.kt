package g

import java.util.concurrent.locks.ReentrantLock

/**
 * State shared by several kinds of holders, told apart by [kind]. Kind 4 is the invalidation state
 * of a paging source: [b] whether it was invalidated, [c] the lock that guards it, [d] the
 * callbacks to run when it is invalidated.
 */
class k_2(@JvmField val kind: Int) {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Any? = ReentrantLock()

    @JvmField
    var d: Any? = ArrayList<Any?>()

    /** A text selection's layout: whether the start handle moves [b], the previous selection [c], the selectable's info [d]. */
    constructor(isStartHandle: Boolean, previousSelection: Any?, info: Any?) : this(0) {
        b = isStartHandle
        c = previousSelection
        d = info
    }
}
