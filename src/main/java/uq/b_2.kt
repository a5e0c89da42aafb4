package uq

/** kotlinx.serialization's serializer (of any type), under the name the compiled callers use. */
typealias b_2 = kotlinx.serialization.KSerializer<*>
