/*
 * A two-argument function reference that truncates both numbers to Int and returns the smaller.
 * INSTANCE is the shared reference object.
 */
package app.compose

class IntMinFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any = minOf((p1 as Number).toInt(), (p2 as Number).toInt())

    companion object {
        @JvmField
        val INSTANCE = IntMinFunction(2, jp.a_2::class.java, "min", "min(II)I", 1)
    }
}
