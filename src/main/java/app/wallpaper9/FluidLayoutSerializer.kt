/*
 * Converts FluidLayout to and from a three-string structure named "wallpapers.model.Layout.Fluid".
 * Deserialize stores each string as the decoder reports its index, in any order, and sets that
 * element's bit in a mask. After endStructure it requires all three bits before it constructs the
 * layout. Serialize always writes all three strings in descriptor order.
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
object FluidLayoutSerializer: GeneratedSerializer<FluidLayout> {
    /**
     * All three elements are declared non-optional, so a missing one is an error rather than a
     * defaulted value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("wallpapers.model.Layout.Fluid", this, 3).apply {
        addElement("wallpaperId", false)
        addElement("wallpaperIndex", false)
        addElement("mediaPath", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): FluidLayout {
        val composite = decoder.beginStructure(descriptor)
        // Bit i marks element i as read: wallpaperId sets 1, wallpaperIndex sets 2 and mediaPath
        // sets 4.
        var seen = 0
        var n: String? = null
        var s: String? = null
        var p: String? = null

        loop@ while (true) {
            // -1 ends the loop, and any index above 2 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    n = composite.decodeStringElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    s = composite.decodeStringElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    p = composite.decodeStringElement(descriptor, index)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // All three elements are required.
        if ((seen and 7) != 7) {
            // Input holding only wallpaperId and mediaPath leaves seen at 5, and 5 and 7 is not 7,
            // so this throws with wallpaperIndex reported missing.
            throwMissingFieldException(seen, 7, descriptor)
        }

        // The mask check guarantees all three strings were assigned, so these assertions cannot
        // fail here.
        return FluidLayout(n!!, s!!, p!!)
    }

    override fun serialize(encoder: Encoder, value: FluidLayout) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.wallpaperId)
        output.encodeStringElement(descriptor, 1, value.wallpaperIndex)
        output.encodeStringElement(descriptor, 2, value.mediaPath)
        output.endStructure(descriptor)
    }
}
