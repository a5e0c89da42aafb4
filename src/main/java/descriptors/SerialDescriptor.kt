package descriptors

/** kotlinx.serialization's SerialDescriptor. */
typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
