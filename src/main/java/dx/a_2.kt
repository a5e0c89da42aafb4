package dx

/** Compiled-form view factories, by [kind]: 12 makes the view of [factory] for the given context. */
class a_2(private val factory: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Any?): Any? = (factory as (Any?) -> Any?).invoke(context)
}
