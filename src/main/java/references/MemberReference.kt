package references

import app.premium.PremiumViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model function without arguments; [kind] picks the function:
 * 1 is PremiumViewModel.onBackClick.
 */
class MemberReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            1 -> (receiver as PremiumViewModel).onBackClick()
            else -> throw IllegalStateException("Unknown member reference $kind")
        }
        return Unit
    }
}
