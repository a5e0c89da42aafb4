package lq

/**
 * Configuration blocks of library code that R8 merged into one class, chosen by [kind]. Kind 29 is
 * the configure block of a Ktor plugin installed with its defaults: it leaves the configuration as
 * it is.
 */
class n_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            29 -> Unit
            else -> throw IllegalStateException("lq.n_2 kind $kind is not filled")
        }
        return Unit
    }
}
