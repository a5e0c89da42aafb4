package wq

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlin.reflect.KClass

/**
 * A descriptor [a] bound to the class [b] it describes (kotlinx.serialization's context
 * descriptor): it is [a] in all but its serial name, which names the class too.
 */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class b_2(
    @JvmField val a: kotlinx.serialization.descriptors.SerialDescriptor,
    @JvmField val b: KClass<*>,
) : kotlinx.serialization.descriptors.SerialDescriptor by a {
    override val serialName: String = "${a.serialName}<${b.simpleName}>"

    override fun equals(other: Any?): Boolean = other is b_2 && a == other.a && b == other.b

    override fun hashCode(): Int = b.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $b, original: $a)"
}
