package wq

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The builder of a class descriptor named [serialName] (kotlinx.serialization's
 * ClassSerialDescriptorBuilder): its elements' names [c], descriptors, annotations and
 * optionality, in the order they are added.
 */
class a_2(@JvmField val serialName: String) {
    @JvmField
    val c: MutableList<String> = ArrayList()

    @JvmField
    val descriptors: MutableList<SerialDescriptor> = ArrayList()

    @JvmField
    val annotations: MutableList<List<Annotation>> = ArrayList()

    @JvmField
    val optionality: MutableList<Boolean> = ArrayList()

    /** Adds the element [name] described by [descriptor]; a name may be added once. */
    fun a(name: String, descriptor: SerialDescriptor, elementAnnotations: List<Annotation> = emptyList(), isOptional: Boolean = false) {
        require(name !in c) { "Element with name '$name' is already registered in $serialName" }
        c.add(name)
        descriptors.add(descriptor)
        annotations.add(elementAnnotations)
        optionality.add(isOptional)
    }
}
