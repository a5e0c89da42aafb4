/*
 * Declares how serializers write values. There are methods for primitives, nulls and inline
 * values. Structure and collection starts return composite encoders that take the elements. The
 * only default method decides whether a null marker is written or the value is passed to
 * encodeSerializableValue.
 */
package serialization2

import descriptors.SerialDescriptor
import modules.SerializersModule
import serialization.DataSerializer

interface Encoder {
    fun encodeDouble(value: Double)
    fun encodeShort(value: Short)
    fun encodeByte(value: Byte)
    fun encodeInt(value: Int)
    fun encodeChar(value: Char)
    fun encodeFloat(value: Float)
    fun encodeString(value: String)
    fun encodeLong(value: Long)
    fun encodeBoolean(value: Boolean)
    fun encodeInline(descriptor: SerialDescriptor): Encoder
    fun encodeNull()
    fun encodeSerializableValue(serializer: DataSerializer, value: Any?)
    val serializersModule: SerializersModule
    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder
    fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder?
    fun encodeElement(descriptor: SerialDescriptor, index: Int)
    fun <T> encodeNullableSerializableValue(serializer: DataSerializer, value: T?) {
        // A nullable descriptor means the serializer handles null itself, so the value is passed
        // on unchanged. Otherwise a null value is written through encodeNull.
        val isInline = serializer.descriptor.isNullable
        if (isInline)  {
            encodeSerializableValue(serializer, value)
            return
        }
        if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }
}
