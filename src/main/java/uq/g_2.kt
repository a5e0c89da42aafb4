package uq

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlin.reflect.KClass

/** kotlinx.serialization's serializer of a sealed hierarchy, under the name the compiled callers use. */
typealias g_2 = SealedClassSerializer<*>

/** The serializer named [serialName] of the sealed [baseClass], with one serializer per subclass. */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun g_2(
    serialName: String,
    baseClass: KClass<*>,
    subclasses: Array<KClass<*>>,
    subclassSerializers: Array<KSerializer<*>>,
): SealedClassSerializer<*> = SealedClassSerializer(
    serialName,
    baseClass as KClass<Any>,
    subclasses as Array<KClass<out Any>>,
    subclassSerializers as Array<KSerializer<out Any>>,
)

/** As above; the sealed class's annotations are not kept by the public constructor. */
@Suppress("UNUSED_PARAMETER")
fun g_2(
    serialName: String,
    baseClass: KClass<*>,
    subclasses: Array<KClass<*>>,
    subclassSerializers: Array<KSerializer<*>>,
    classAnnotations: Array<Annotation>,
): SealedClassSerializer<*> = g_2(serialName, baseClass, subclasses, subclassSerializers)
