package a2

/**
 * Compiled lambdas merged under one class that picks its body by [index] (R8's form).
 * 8: the default of `OnBackDispatcherLocals.LOCAL_DISPATCHER` when nothing provides one: no owner,
 * so the lookup goes on to the view and the context.
 */
class h_2(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        8 -> null
        else -> throw IllegalArgumentException("a2.h_2 has no lambda $index")
    }
}
