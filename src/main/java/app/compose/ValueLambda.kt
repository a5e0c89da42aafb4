/*
 * Kind 0 passes the provider's value as a Float to the argument and returns Unit; other kinds
 * reject a null argument and return the provider's value.
 */
package app.compose

import i2.*

class ValueLambda(
    val kind: Int,
    val provider: () -> Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                (value as i2.l0_2).a((provider() as Number).toFloat())
                Unit
            }
            else -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it")
                provider()
            }
        }
    }
}
