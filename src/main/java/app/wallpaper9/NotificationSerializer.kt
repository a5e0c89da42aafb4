/*
 * Reads and writes a notification payload of five strings and a silent flag through
 * kotlinx.serialization. deserialize takes element indices in whatever order the format supplies
 * them and records each element it reads as a bit in a mask. It then passes the mask and the raw
 * values to the Notification2 constructor. serialize writes all six elements in index order. The
 * descriptor, childSerializers and both methods depend on the same index order.
 */
package app.wallpaper9

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for PushEvent.Data.Notification.
 */
@OptIn(InternalSerializationApi::class)
object NotificationSerializer : GeneratedSerializer<Notification2> {
    /**
     * The indices here run from campaignId at 0 to silent at 5. deserialize's branches and
     * serialize's element indices use the same numbers, so reordering the elements here without
     * changing both methods breaks decoding.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("wallpapers.model.PushEvent.Data.Notification") {
            element<String>("campaignId", isOptional = false)
            element<String>("pushId", isOptional = false)
            element<String>("title", isOptional = false)
            element<String>("body", isOptional = false)
            element<String>("image", isOptional = false)
            element<Boolean>("silent", isOptional = false)
        }

    /**
     * There is one serializer per element, in descriptor order. None is nullable, which matches
     * the non-null strings that serialize writes.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(),
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): Notification2 {
        val structure = decoder.beginStructure(descriptor)
        var campaignId: String? = null
        var pushId: String? = null
        var title: String? = null
        var body: String? = null
        var image: String? = null
        // Starts as false, so here an absent silent element looks the same as false. Only the mask
        // tells the two cases apart.
        var silent = false
        // bit mask of the elements that were read
        var fieldCount = 0
        var continueFlag = true

        while (continueFlag) {
            // -1 is the end-of-structure signal. Each other index sets bit 1 shl index, so reading
            // only campaignId and silent gives a mask of 1 or 32 = 33.
            when (val index = structure.decodeElementIndex(descriptor)) {
                -1 -> continueFlag = false
                0 -> { campaignId = structure.decodeStringElement(descriptor, 0); fieldCount = fieldCount or 1 }
                1 -> { pushId = structure.decodeStringElement(descriptor, 1); fieldCount = fieldCount or 2 }
                2 -> { title = structure.decodeStringElement(descriptor, 2); fieldCount = fieldCount or 4 }
                3 -> { body = structure.decodeStringElement(descriptor, 3); fieldCount = fieldCount or 8 }
                4 -> { image = structure.decodeStringElement(descriptor, 4); fieldCount = fieldCount or 16 }
                5 -> { silent = structure.decodeBooleanElement(descriptor, 5); fieldCount = fieldCount or 32 }
                else -> throw SerializationException("Unknown field index: $index")
            }
        }
        structure.endStructure(descriptor)
        // Strings that were never read reach the constructor as null, together with the mask that
        // shows which elements were read.
        return Notification2(fieldCount, campaignId, pushId, title, body, image, silent)
    }

    override fun serialize(encoder: Encoder, value: Notification2) {
        val output = encoder.beginStructure(descriptor)
        // Every element is written, so decoding this output sets all six mask bits, giving 63.
        output.encodeStringElement(descriptor, 0, value.campaignId)
        output.encodeStringElement(descriptor, 1, value.pushId)
        output.encodeStringElement(descriptor, 2, value.title)
        output.encodeStringElement(descriptor, 3, value.body)
        output.encodeStringElement(descriptor, 4, value.image)
        output.encodeBooleanElement(descriptor, 5, value.silent)
        output.endStructure(descriptor)
    }
}
