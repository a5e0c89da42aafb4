/*
 * Encodes and decodes VideoLayout as a structure of four string elements under the serial name
 * wallpapers.model.Layout.Video. The Layout sealed serializer uses that name as this subtype's
 * discriminator. Decoding accepts elements in any order, records each one in a bitmask, and
 * rejects input that lacks any of the first three. Only wallpaperPreview may be absent, and it
 * then defaults to an empty string. Encoding mirrors that default by omitting an empty
 * wallpaperPreview unless the format requests defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallpaper9

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

// Hand-written counterpart of the plugin serializer; it relies on library-internal descriptor classes.
object VideoLayoutSerializer : GeneratedSerializer<VideoLayout> {
    /**
     * Indexes 0–3 assigned here are the ones the decode and encode calls use. The trailing true
     * marks only wallpaperPreview as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("wallpapers.model.Layout.Video", this, 4).apply {
            addElement("wallpaperId", false); addElement("wallpaperIndex", false)
            addElement("mediaPath", false); addElement("wallpaperPreview", true)
        }

    /**
     * One String serializer per element, in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer, StringSerializer,
    )

    override fun deserialize(decoder: Decoder): VideoLayout {
        val d = descriptor; val b = decoder.beginStructure(d)
        var id1: String? = null; var id2: String? = null; var id3: String? = null
        var id4: String? = null
        var i = 0; var running = true
        while (running) {
            when (val idx = b.decodeElementIndex(d)) {
                CompositeDecoder.DECODE_DONE -> running = false
                // Each branch sets its element's bit. For example, input with only wallpaperId and
                // mediaPath gives i = 0x1 or 0x4 = 0x5.
                0 -> { id1 = b.decodeStringElement(d, 0); i = i or 0x1 }
                1 -> { id2 = b.decodeStringElement(d, 1); i = i or 0x2 }
                2 -> { id3 = b.decodeStringElement(d, 2); i = i or 0x4 }
                3 -> { id4 = b.decodeStringElement(d, 3); i = i or 0x8 }
                else -> throw UnknownFieldException(idx)
            }
        }
        b.endStructure(d)
        // wallpaperId, wallpaperIndex and mediaPath are required
        if ((i and 0x7) != 0x7) throwMissingFieldException(i, 0x7, d)
        // The !! assertions hold because the check above throws whenever bit 0, 1 or 2 is clear.
        // For example, i = 0x5 gives 0x5 and 0x7 = 0x5, which is not 0x7, so decoding fails with
        // wallpaperIndex missing.
        return VideoLayout(id1!!, id2!!, id3!!, id4 ?: "")
    }

    override fun serialize(encoder: Encoder, value: VideoLayout) {
        val d = descriptor; val b = encoder.beginStructure(d)
        val id1 = value.wallpaperId; val id2 = value.wallpaperIndex
        val id3 = value.mediaPath; val id4 = value.wallpaperPreview
        b.encodeStringElement(d, 0, id1); b.encodeStringElement(d, 1, id2)
        b.encodeStringElement(d, 2, id3)
        // An empty wallpaperPreview equals the constructor default, so it is dropped unless the
        // format encodes defaults. Decoding restores it as empty, so the round trip loses nothing.
        if (b.shouldEncodeElementDefault(d, 3) || id4 != "") b.encodeStringElement(d, 3, id4)
        b.endStructure(d)
    }
}
