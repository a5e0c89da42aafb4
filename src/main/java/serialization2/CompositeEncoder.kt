package serialization2

/** kotlinx.serialization's CompositeEncoder, what [Encoder.beginStructure] hands back. */
typealias CompositeEncoder = kotlinx.serialization.encoding.CompositeEncoder
