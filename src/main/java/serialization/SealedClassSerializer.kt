@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class)
class SealedClassSerializer<T : Any>(
    serialName: String,
    override val baseClass: KClass<T>,
    subclasses: Array<KClass<out T>>,
    subclassSerializers: Array<KSerializer<out T>>,
    classAnnotations: Array<Annotation>
) : AbstractPolymorphicSerializer<T>() {
    private val classAnnotationList: List<Annotation> = classAnnotations.asList()

    // Subclass serializers keyed by their serial names
    private val serializersByName: Map<String, KSerializer<out T>> =
        subclassSerializers.associateBy { it.descriptor.serialName }

    /**
     * The descriptor has "type" at index 0, a string, and "value" at index 1, which holds each
     * subclass descriptor.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        serialName,
        PolymorphicKind.SEALED
    ) {
        element("type", String.serializer().descriptor)
        val elementDescriptor = buildSerialDescriptor(
            "kotlinx.serialization.Sealed<${baseClass.simpleName}>", SerialKind.CONTEXTUAL,
        ) {
            // Iterates the name map, so subclasses sharing a serial name appear once, with the
            // later serializer in the array replacing the earlier.
            for ((name, serializer) in serializersByName.entries) {
                element(name, serializer.descriptor)
            }
        }
        element("value", elementDescriptor)
        annotations = classAnnotationList
    }
}
