/*
 * A zero-argument callback: kind 0 returns whatever DefaultValues.create() gives on each call, any
 * other kind returns Unit, and the two shared instances cover both kinds.
 */
package app.graphics2

import defaults.DefaultValues
import kotlin.jvm.internal.Lambda

class EmptyAction(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> DefaultValues.create()
        else -> Unit
    }

    companion object {
        @JvmField
        val unitAction = EmptyAction(0, 0)

        @JvmField
        val noopAction = EmptyAction(0, 1)
    }
}
