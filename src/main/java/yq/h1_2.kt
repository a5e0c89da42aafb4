package yq

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import kotlin.reflect.KClass

/** kotlinx.serialization's platform helpers under the names the compiled callers use. */
object h1_2 {
    /**
     * The hash code of a descriptor: its serial name, its type parameters, and the names and kinds
     * of its elements.
     */
    @JvmStatic
    fun d(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        val elements = descriptor.elementDescriptors
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
        return result
    }

    /** Whether [kClass] is an interface, whose values are serialized polymorphically. */
    @JvmStatic
    fun f(kClass: KClass<*>): Boolean = kClass.java.isInterface
}
