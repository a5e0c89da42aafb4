package serialization

/** kotlinx.serialization's serializer, under the name the compiled callers use. */
typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
