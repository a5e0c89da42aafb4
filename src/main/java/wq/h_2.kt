package wq

/** kotlinx.serialization's descriptor, under the other name the compiled callers use. */
typealias h_2 = kotlinx.serialization.descriptors.SerialDescriptor
