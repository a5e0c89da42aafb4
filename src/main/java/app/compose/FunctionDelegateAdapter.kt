/*
 * Wraps a lambda as an i2.w_2 whose a() invokes it and returns the resulting Color's packed value.
 * Equality and hash go through the wrapped lambda, so two adapters around the same lambda compare
 * equal.
 */
package app.compose

import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateAdapter(@JvmField val lambda: eq.j_2) : i2.w_2, FunctionAdapter {
    override fun a(): Long = (lambda.invoke() as androidx.compose.ui.graphics.Color).value.toLong()

    override fun equals(other: Any?): Boolean {
        if (other is i2.w_2 && other is FunctionAdapter) {
            val functionDelegate = other.getFunctionDelegate()
            return lambda == functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = lambda

    override fun hashCode(): Int = lambda.hashCode()
}
