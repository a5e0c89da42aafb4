package http.headers

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/** The name of a value a request or client carries along (a Ktor attribute key). */
class HeaderName(val name: String) {
    val key: AttributeKey<Any> = AttributeKey(name)

    override fun equals(other: Any?): Boolean = other is HeaderName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "AttributeKey: $name"
}

/** The values a request carries along, by [HeaderName] (Ktor attributes). */
class HeaderBuilder(val attributes: Attributes = Attributes(concurrent = true)) {
    /** Sets the value of [name] to what [value] gives. */
    fun set(name: HeaderName, value: () -> Any) {
        attributes.put(name.key, value())
    }

    operator fun get(name: HeaderName): Any? = attributes.getOrNull(name.key)
}
