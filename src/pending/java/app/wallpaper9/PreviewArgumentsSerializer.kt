/*
 * Converts WallpaperPreviewArguments to and from a ten-element structure in any
 * kotlinx.serialization format. The descriptor marks only viewSource as required. On output, each
 * of the other nine is skipped when it holds the value serialize compares it against, unless the
 * format asks for defaults. Decoding reads elements in any order into local variables and a
 * ten-bit presence mask, then hands all of them to the constructor. Serializers for the enum and
 * list elements come from WallpaperPreviewArguments.k by element index. The descriptor,
 * childSerializers, deserialize and serialize must therefore all keep the same element order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallpaper9

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Hand-written counterpart of the plugin serializer; it relies on library-internal descriptor classes.
object PreviewArgumentsSerializer : GeneratedSerializer<WallpaperPreviewArguments> {
    /**
     * Ten elements with indexes 0–9. The boolean on each addElement is the optional flag, and it
     * is false only for viewSource.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "wallpapers.model.WallpaperPreviewArguments", this, 10,
        ).apply {
            addElement("viewSource", false); addElement("groupType", true)
            addElement("groupId", true); addElement("initialIndex", true)
            addElement("initialWallpaperId", true); addElement("id", true)
            addElement("imageUrl", true); addElement("layouts", true)
            addElement("type", true); addElement("day", true)
        }

    /**
     * Nullability here must match the decode calls. Elements 1–4 and 8 use nullable serializers
     * and decodeNullableSerializableElement, while 5 and 6 are plain strings and 9 is a plain int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val k = WallpaperPreviewArguments.k
        return arrayOf(
            k[0].value, k[1].value.nullable, String.serializer().nullable,
            Int.serializer().nullable, String.serializer().nullable,
            String.serializer(), String.serializer(),
            k[7].value, k[8].value.nullable, Int.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): WallpaperPreviewArguments {
        val d = descriptor; val b = decoder.beginStructure(d)
        val k = WallpaperPreviewArguments.k
        var id1: ViewSource? = null; var id2: GroupType? = null
        var id3: String? = null; var id4: Int? = null
        var id5: String? = null; var id6: String? = null
        var id7: String? = null; var id8: List<*>? = null
        // id10 starts at 0 rather than null because decodeIntElement returns a primitive. If day
        // is absent, 0 is passed and bit 0x200 stays clear.
        var id9: WallpaperType? = null; var id10: Int = 0
        var i = 0; var running = true
        while (running) {
            when (val idx = b.decodeElementIndex(d)) {
                CompositeDecoder.DECODE_DONE -> running = false
                // Bit n of i marks element n as read. For example, input containing only
                // viewSource and day yields i = 0x1 or 0x200 = 0x201.
                0 -> { id1 = b.decodeSerializableElement(d, 0, k[0].value, id1); i = i or 0x1 }
                1 -> { id2 = b.decodeNullableSerializableElement(d, 1, k[1].value, id2); i = i or 0x2 }
                2 -> { id3 = b.decodeNullableSerializableElement(d, 2, String.serializer(), id3); i = i or 0x4 }
                3 -> { id4 = b.decodeNullableSerializableElement(d, 3, Int.serializer(), id4); i = i or 0x8 }
                4 -> { id5 = b.decodeNullableSerializableElement(d, 4, String.serializer(), id5); i = i or 0x10 }
                5 -> { id6 = b.decodeStringElement(d, 5); i = i or 0x20 }
                6 -> { id7 = b.decodeStringElement(d, 6); i = i or 0x40 }
                7 -> { id8 = b.decodeSerializableElement(d, 7, k[7].value, id8); i = i or 0x80 }
                8 -> { id9 = b.decodeNullableSerializableElement(d, 8, k[8].value, id9); i = i or 0x100 }
                9 -> { id10 = b.decodeIntElement(d, 9); i = i or 0x200 }
                else -> throw UnknownFieldException(idx)
            }
        }
        b.endStructure(d)
        // Absent elements reach the constructor as null, or 0 for day, together with the mask i
        // that records which values were actually read.
        return WallpaperPreviewArguments(i, id1, id2, id3, id4, id5, id6, id7, id8, id9, id10)
    }

    override fun serialize(encoder: Encoder, value: WallpaperPreviewArguments) {
        val d = descriptor; val b = encoder.beginStructure(d)
        val k = WallpaperPreviewArguments.k
        val id1 = value.viewSource; val id2 = value.groupType
        val id3 = value.groupId; val id4 = value.initialIndex
        val id5 = value.initialWallpaperId; val id6 = value.id
        val id7 = value.imageUrl; val id8 = value.layouts
        val id9 = value.type; val id10 = value.day
        // viewSource is written every time. Each later element is guarded by
        // shouldEncodeElementDefault, so with default encoding off only values that differ from
        // their compared value are written.
        b.encodeSerializableElement(d, 0, k[0].value, id1)
        // Elements 1–4 are dropped when null. When the format encodes defaults, they are written
        // even as explicit nulls through the nullable encode call.
        if (b.shouldEncodeElementDefault(d, 1) || id2 != null)
            b.encodeNullableSerializableElement(d, 1, k[1].value, id2)
        if (b.shouldEncodeElementDefault(d, 2) || id3 != null)
            b.encodeNullableSerializableElement(d, 2, String.serializer(), id3)
        if (b.shouldEncodeElementDefault(d, 3) || id4 != null)
            b.encodeNullableSerializableElement(d, 3, Int.serializer(), id4)
        if (b.shouldEncodeElementDefault(d, 4) || id5 != null)
            b.encodeNullableSerializableElement(d, 4, String.serializer(), id5)
        // id and imageUrl are dropped when they are empty strings.
        if (b.shouldEncodeElementDefault(d, 5) || id6 != "") b.encodeStringElement(d, 5, id6)
        if (b.shouldEncodeElementDefault(d, 6) || id7 != "") b.encodeStringElement(d, 6, id7)
        // Lists compare by content, so any empty layouts value is skipped, whether it is listOf()
        // or an empty ArrayList.
        if (b.shouldEncodeElementDefault(d, 7) || id8 != emptyList<Nothing>())
            b.encodeSerializableElement(d, 7, k[7].value, id8)
        // type is skipped only when it equals WallpaperType.SIMPLE. A null type differs from
        // SIMPLE, so it is written as an explicit null.
        if (b.shouldEncodeElementDefault(d, 8) || id9 != WallpaperType.SIMPLE)
            b.encodeNullableSerializableElement(d, 8, k[8].value, id9)
        // day is skipped when it is 0, the same value deserialize passes when the element is
        // absent.
        if (b.shouldEncodeElementDefault(d, 9) || id10 != 0) b.encodeIntElement(d, 9, id10)
        b.endStructure(d)
    }
}
