/*
 * Function reference that returns the smaller of two Numbers after each is truncated by toInt;
 * INSTANCE is a shared object.
 */
package app.compose

import kotlin.jvm.internal.FunctionReferenceImpl

class MinReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?): Any? {
        // For 2.9 and 3 this gives min(2, 3) = 2.
        return Math.min((a as Number).toInt(), (b as Number).toInt())
    }

    companion object {
        @JvmField
        val INSTANCE = MinReference(2, jp.a_2::class.java, "min", "min(II)I", 1)
    }
}
