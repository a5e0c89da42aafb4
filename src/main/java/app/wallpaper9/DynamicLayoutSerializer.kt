/*
 * Converts DynamicLayout to and from a six-element structure named
 * "wallpapers.model.Layout.Dynamic". Deserialize takes elements in whatever order the decoder
 * reports them and records each one in a bit mask. It then checks that the first four were read
 * before building the layout, and the horizon flag and background fall back to true and
 * ThemeStyle.Classic. Serialize always writes the four required elements, and writes the two
 * optional ones only when they differ from those defaults or the encoder asks for defaults. The
 * list and style serializers come from DynamicLayout.childSerializers, so their indexes must match
 * this descriptor's element order.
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
object DynamicLayoutSerializer: GeneratedSerializer<DynamicLayout> {
    /**
     * The order of addElement calls fixes the indexes used in decoding, encoding and both child
     * serializer arrays. The second argument marks an element optional, so only
     * isHorizonCelestialMovement and background may be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("wallpapers.model.Layout.Dynamic", this, 6)
        .apply {
            addElement("wallpaperId", false)
            addElement("wallpaperIndex", false)
            addElement("mediaPath", false)
            addElement("layers", false)
            addElement("isHorizonCelestialMovement", true)
            addElement("background", true)
        }

    /**
     * Returns one serializer per descriptor element, in the same order. Entries 3 and 5 come from
     * DynamicLayout's lazy array, whose only non-null slots are those two indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val layerSerializer = DynamicLayout.childSerializers[3]!!.value
        val styleSerializer = DynamicLayout.childSerializers[5]!!.value
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            layerSerializer,
            Boolean.serializer(),
            styleSerializer,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DynamicLayout {
        val composite = decoder.beginStructure(descriptor)
        val f = DynamicLayout.childSerializers[3]!!.value as KSerializer<List<DynamicWallpaperLayer>>
        val bg = DynamicLayout.childSerializers[5]!!.value as KSerializer<ThemeStyle>
        // Bit mask of elements read, where element i sets bit 1 shl i; reading elements 0 through
        // 3 gives 0xf.
        var seen = 0
        var n: String? = null
        var s: String? = null
        var p: String? = null
        var l: List<DynamicWallpaperLayer>? = null
        var d: Boolean? = null
        var sa: ThemeStyle? = null

        loop@ while (true) {
            // -1 ends the loop once the structure has no more elements, and any index outside 0..5
            // throws UnknownFieldException.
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
                3 -> {
                    // The current value of l is passed as the previous value, so a decoder that
                    // sees layers twice may merge into it.
                    l = composite.decodeSerializableElement(descriptor, index, f, l)
                    seen = seen or 8
                }
                4 -> {
                    d = composite.decodeBooleanElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    sa = composite.decodeSerializableElement(descriptor, index, bg, sa)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // The first four elements are required.
        if ((seen and 0xf) != 0xf) {
            // If only elements 0, 1 and 3 were read, seen is 0xb, 0xb and 0xf is not 0xf, and this
            // throws with mediaPath reported missing.
            throwMissingFieldException(seen, 0xf, descriptor)
        }

        // After the mask check the four !! assertions cannot fail. Absent optional elements take
        // true and Classic, the same values serialize leaves out.
        return app.wallpaper9.DynamicLayout(n!!, s!!, p!!, l!!, d ?: true, sa ?: ThemeStyle.Classic)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DynamicLayout) {
        val output = encoder.beginStructure(descriptor)
        val f = app.wallpaper9.DynamicLayout.childSerializers[3]!!.value as KSerializer<List<DynamicWallpaperLayer>>
        val s = app.wallpaper9.DynamicLayout.childSerializers[5]!!.value as KSerializer<ThemeStyle>
        output.encodeStringElement(descriptor, 0, value.wallpaperId)
        output.encodeStringElement(descriptor, 1, value.wallpaperIndex)
        output.encodeStringElement(descriptor, 2, value.mediaPath)
        output.encodeSerializableElement(descriptor, 3, f, value.layers)

        // The flag is written only when it is false or the format encodes defaults; a missing flag
        // decodes back to true.
        if (output.shouldEncodeElementDefault(descriptor, 4) || !value.isHorizonCelestialMovement) {
            output.encodeBooleanElement(descriptor, 4, value.isHorizonCelestialMovement)
        }

        // The background is written only when it is not Classic or the format encodes defaults,
        // which keeps it consistent with the Classic fallback in deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.background != ThemeStyle.Classic) {
            output.encodeSerializableElement(descriptor, 5, s, value.background)
        }

        output.endStructure(descriptor)
    }
}
