/*
 * Serializes a sealed hierarchy using two lookup maps built at construction. Decoding finds a
 * subclass serializer by serial name, and encoding finds one by runtime class. Either way, when
 * the map has no entry, the lookup falls back to the superclass. The descriptor lists the type
 * string and a contextual value element holding every subclass descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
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

    // Subclass serializers keyed by their classes
    private val serializersByClass: Map<KClass<out T>, KSerializer<out T>> =
        subclasses.zip(subclassSerializers).toMap()

    /**
     * A null or unknown klassName finds no map entry and goes to the superclass lookup. If two
     * subclass serializers share a serial name, associateBy keeps the last one.
     */
    override fun findPolymorphicSerializerOrNull(
        decoder: CompositeDecoder,
        klassName: String?
    ): DeserializationStrategy<T>? =
        serializersByName[klassName] ?: super.findPolymorphicSerializerOrNull(decoder, klassName)

    /**
     * zip pairs subclasses and serializers by position and stops at the shorter array, so both
     * arrays need the same order. The lookup matches only the exact runtime class. The cast is
     * unchecked because the map holds serializers for subtypes of T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun findPolymorphicSerializerOrNull(encoder: Encoder, value: T): SerializationStrategy<T>? =
        (serializersByClass[value::class] as SerializationStrategy<T>?)
            ?: super.findPolymorphicSerializerOrNull(encoder, value)

    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        serialName,
        PolymorphicKind.SEALED
    ) {
        element("type", String.serializer().descriptor)
        val elementDescriptor = buildSerialDescriptor(
            "kotlinx.serialization.Sealed<${baseClass.simpleName}>", SerialKind.CONTEXTUAL,
        ) {
            // Each subclass descriptor is added under its serial name, so the value element
            // describes every known subclass.
            for ((name, serializer) in serializersByName.entries) {
                element(name, serializer.descriptor)
            }
        }
        element("value", elementDescriptor)
        // The class annotations belong to the outer sealed descriptor, not to the value element.
        annotations = classAnnotationList
    }
}
