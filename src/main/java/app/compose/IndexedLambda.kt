package app.compose

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Builder blocks of serial descriptors; [kind] picks the block and [captured] is the value it
 * builds for. Kind 14 describes an open hierarchy's serializer: its "type" name and its
 * contextual "value" of the base class.
 */
class IndexedLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            14 -> {
                val baseClass = (captured as PolymorphicSerializer<*>).baseClass
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                    ),
                )
            }
            else -> throw IllegalArgumentException("Unknown descriptor block $kind")
        }
    }
}
