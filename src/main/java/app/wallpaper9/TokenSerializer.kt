/*
 * Converts Token to and from a one-element structure named
 * "wallpapers.model.PushEvent.Data.Token", whose only element is the token string. Deserialize
 * reads until the decoder signals the end, then requires the token to have appeared. Serialize
 * always writes the token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallpaper9

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TokenSerializer: GeneratedSerializer<Token> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("wallpapers.model.PushEvent.Data.Token", this, 1).apply {
            addElement("token", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): Token {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var input: String? = null

        loop@ while (true) {
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    input = composite.decodeStringElement(descriptor, index)
                    // With a single element, assigning 1 gives the same mask as ORing it in; if
                    // token repeats, the last value read is kept.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // The token element is required.
        if ((seen and 1) != 1) {
            // Input without a token leaves seen at 0, so this throws with token reported missing.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return Token(input!!)
    }

    override fun serialize(encoder: Encoder, value: Token) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.token)
        output.endStructure(descriptor)
    }
}
