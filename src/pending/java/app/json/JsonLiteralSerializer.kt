/*
 * Serializer for JsonLiteral. Strings and inline-typed literals are written as strings, and other
 * literals as the first primitive type their text parses to. Decoding accepts only a JsonLiteral
 * element.
 */
package app.json

import descriptors.primitiveDescriptor
import jsonerrors.decodingException
import jsonio.asJsonDecoder
import jsonio.verify
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object JsonLiteralSerializer : KSerializer<JsonLiteral> {

    override val descriptor: SerialDescriptor = primitiveDescriptor("kotlinx.serialization.json.JsonLiteral")

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        val content = value.content
        verify(encoder)
        if (value.isString) {
            encoder.encodeString(content)
            return
        }

        // A literal that carries an inline descriptor is written through that inline encoder,
        // keeping its text unchanged.
        val inlineDescriptor = value.inlineDescriptor
        if (inlineDescriptor != null) {
            encoder.encodeInline(inlineDescriptor).encodeString(content)
            return
        }

        // Non-string literals are written as the first type their content parses as
        content.toLongOrNull()?.let {
            encoder.encodeLong(it)
            return
        }
        // Reached only for values above Long.MAX_VALUE: "18446744073709551615" is written as an
        // inline ULong with the bit pattern -1.
        content.toULongOrNull()?.let {
            encoder.encodeInline(ULong.serializer().descriptor).encodeLong(it.toLong())
            return
        }
        // Catches decimals and out-of-range integers, e.g. "1.5", "1e3" or "-9223372036854775809".
        content.toDoubleOrNull()?.let {
            encoder.encodeDouble(it)
            return
        }
        // Parsing is strict: "true" becomes a Boolean, while "True" falls through to a string.
        content.toBooleanStrictOrNull()?.let {
            encoder.encodeBoolean(it)
            return
        }
        encoder.encodeString(content)
    }

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val element = asJsonDecoder(decoder).decodeJsonElement()
        // Any other element, such as an object or an array, fails with its text and class in the
        // message.
        if (element !is JsonLiteral) throw decodingException(
                -1,
                element.toString(),
                "Unexpected JSON element, expected JsonLiteral, had ${element::class}"
            )

        return element
    }
}
