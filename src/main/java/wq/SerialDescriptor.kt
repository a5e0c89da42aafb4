package wq

/** kotlinx.serialization's descriptor of a serial form, under the name the compiled callers use. */
typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
