package c1

/**
 * A bound reference to a one-argument method (Kotlin's function reference, as compiled code builds
 * it): invoking it calls the method [name] of [owner] on [receiver] with the argument. Subclasses and
 * plain uses as a visitor override [invoke].
 */
open class d1_2(
    private val arity: Int,
    private val flags: Int,
    private val owner: Class<*>,
    private val receiver: Any?,
    private val name: String,
    private val signature: String,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val method = owner.declaredMethods.first { it.name == name || it.name.startsWith("$name-") }
        method.isAccessible = true
        return method.invoke(receiver, p1)
    }
}
