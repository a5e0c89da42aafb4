/*
 * Converts DynamicWallpaperLayer to and from any kotlinx.serialization format as a structure of
 * three elements: url, type and cropType. The descriptor fixes each element's name and index.
 * childSerializers, deserialize and serialize all address elements by those same positions, so
 * reordering the addElement calls would shift every index. Decoding accepts elements in any order
 * and collects them into nullable locals plus a presence bitmask, then passes both to the layer's
 * constructor. Encoding always writes url and type, but writes cropType only conditionally.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallpaper9

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Hand-written counterpart of the plugin serializer; it relies on library-internal descriptor classes.
object DynamicLayerSerializer : GeneratedSerializer<DynamicWallpaperLayer> {
    /**
     * The boolean on each addElement is the optional flag, so only cropType may be absent on input
     * or skipped on output.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("wallpapers.model.DynamicWallpaperLayer", this, 3).apply {
            addElement("url", false); addElement("type", false)
            addElement("cropType", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The type and cropType serializers are taken from DynamicWallpaperLayer.e at positions 1
        // and 2, matching their element indexes, while url uses the built-in String serializer.
        val e = DynamicWallpaperLayer.e
        return arrayOf(String.serializer(), e[1].value, e[2].value)
    }

    override fun deserialize(decoder: Decoder): DynamicWallpaperLayer {
        val d = descriptor; val b = decoder.beginStructure(d)
        val e = DynamicWallpaperLayer.e
        var id1: String? = null; var id2: Any? = null
        var id3: Any? = null
        var i = 0; var running = true
        while (running) {
            // Bit n of i records that element n was read. For example, input with url and cropType
            // but no type gives i = 0x1 or 0x4 = 5. Any index outside 0..2 throws
            // UnknownFieldException.
            when (val idx = b.decodeElementIndex(d)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> { id1 = b.decodeStringElement(d, 0); i = i or 0x1 }
                1 -> { id2 = b.decodeSerializableElement(d, 1, e[1].value, id2); i = i or 0x2 }
                2 -> { id3 = b.decodeSerializableElement(d, 2, e[2].value, id3); i = i or 0x4 }
                else -> throw UnknownFieldException(idx)
            }
        }
        b.endStructure(d)
        // Absent elements are passed as null, together with the mask i that records which values
        // were actually read.
        return DynamicWallpaperLayer(i, id1, id2, id3)
    }

    override fun serialize(encoder: Encoder, value: DynamicWallpaperLayer) {
        val d = descriptor; val b = encoder.beginStructure(d)
        val e = DynamicWallpaperLayer.e
        val id1 = value.url; val id2 = value.type; val id3 = value.cropType
        b.encodeStringElement(d, 0, id1)
        b.encodeSerializableElement(d, 1, e[1].value, id2)
        // cropType is skipped when it equals ImageAlignment.KeepVerticalCenter, unless the format
        // asks for defaults. With default encoding off, such a layer encodes only url and type.
        if (b.shouldEncodeElementDefault(d, 2) || id3 != ImageAlignment.KeepVerticalCenter)
            b.encodeSerializableElement(d, 2, e[2].value, id3)
        b.endStructure(d)
    }
}
