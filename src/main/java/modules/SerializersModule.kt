package modules

/** kotlinx.serialization's SerializersModule. */
typealias SerializersModule = kotlinx.serialization.modules.SerializersModule
