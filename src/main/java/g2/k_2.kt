/*
 * A function object that takes no arguments and always returns false; g holds one shared instance
 * of it.
 */
package g2

import kotlin.jvm.internal.Lambda

class k_2(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? = false

    companion object {
        @JvmField
        val g = k_2(0)
    }
}
