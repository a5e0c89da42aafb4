package app.serializers

import app.time.TimeOfDay
import java.time.LocalTime
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a [TimeOfDay] as its ISO-8601 text, such as "20:15" or "20:15:30.987", and reads it back. */
object TimeOfDaySerializer : KSerializer<TimeOfDay> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.time.TimeOfDay", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TimeOfDay) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): TimeOfDay {
        val text = decoder.decodeString()
        return try {
            TimeOfDay(LocalTime.parse(text))
        } catch (e: DateTimeParseException) {
            throw SerializationException("Invalid time of day: $text", e)
        }
    }
}
