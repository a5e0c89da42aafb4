package wq

import app.wallpaper.core.DispatchInvoker
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * A class descriptor built by [builder] (kotlinx.serialization's SerialDescriptorImpl): the
 * elements the builder holds, and [k], the descriptors of its type parameters.
 */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class i_2(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: a_2,
) : SerialDescriptor {
    @JvmField
    val k: Array<SerialDescriptor> = typeParameters.toTypedArray()

    private val elementNames: Array<String> = builder.c.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builder.descriptors.toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.annotations.toTypedArray()
    private val elementOptionality: BooleanArray = builder.optionality.toBooleanArray()
    private val nameToIndex: Map<String, Int> = elementNames.withIndex().associate { it.value to it.index }

    // Computed once, on first use, by the descriptor hash of DispatchInvoker #26.
    private val hash: Int by lazy { DispatchInvoker(this, 26).invoke() as Int }

    override fun getElementName(index: Int): String = elementNames[index]

    override fun getElementIndex(name: String): Int = nameToIndex[name] ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptionality[index]

    override fun equals(other: Any?): Boolean =
        this === other || (other is i_2 && serialName == other.serialName && k.contentEquals(other.k) &&
            elementsCount == other.elementsCount &&
            (0 until elementsCount).all { getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName })

    override fun hashCode(): Int = hash

    override fun toString(): String =
        (0 until elementsCount).joinToString(", ", "$serialName(", ")") { "${getElementName(it)}: ${getElementDescriptor(it).serialName}" }
}
