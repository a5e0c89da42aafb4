/*
 * Reads and writes WeatherForecastDto as a four-element structure named latitude, longitude,
 * generationtime_ms and hourly. The three numbers use the double element calls directly, while
 * hourly is delegated to HourlyForecastDtoSerializer. A missing hourly series therefore fails
 * inside the nested decode. Decoding collects elements in any order until index -1 and checks a
 * four-bit mask before building the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serializers

import ar.UnknownFieldException
import serialization.KSerializer
import wq.SerialDescriptor
import serialization2.Decoder
import kotlinx.serialization.encoding.Encoder
import yq.DoubleSerializer
import yq.GeneratedSerializer
import yq.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object WeatherForecastDtoSerializer : GeneratedSerializer<WeatherForecastDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("wallpapers.dynamic.network_api.weather.dto.WeatherForecastDto", this, 4).also {
            it.addElement("latitude", false)
            it.addElement("longitude", false)
            it.addElement("generationtime_ms", false)
            it.addElement("hourly", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        DoubleSerializer,
        DoubleSerializer,
        DoubleSerializer,
        HourlyForecastDtoSerializer,
    )

    override fun deserialize(decoder: Decoder): WeatherForecastDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4 and 8 mark latitude, longitude, generationtime_ms and hourly. Input lacking
        // generationtime_ms gives 11, and 11 and 15 is 11, not 15, so decoding throws.
        var seenFields = 0
        // The 0.0 values are placeholders only: a field absent from the input never reaches the
        // constructor, because the mask check throws first.
        var latitude = 0.0
        var longitude = 0.0
        var generationTimeMs = 0.0
        var hourly: HourlyForecastDto? = null

        var keepGoing = true
        while (keepGoing) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> keepGoing = false
                0 -> { latitude = compositeDecoder.decodeDoubleElement(descriptor, 0); seenFields = seenFields or 1 }
                1 -> { longitude = compositeDecoder.decodeDoubleElement(descriptor, 1); seenFields = seenFields or 2 }
                2 -> { generationTimeMs = compositeDecoder.decodeDoubleElement(descriptor, 2); seenFields = seenFields or 4 }
                // The nested object goes through HourlyForecastDtoSerializer, which applies its
                // own check that all four hourly fields are present.
                3 -> { hourly = compositeDecoder.decodeSerializableElement(descriptor, 3, HourlyForecastDtoSerializer, hourly); seenFields = seenFields or 8 }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All four fields are required
        if (15 != (seenFields and 15)) {
            throwMissingFieldException(seenFields, 15, descriptor)
        }
        return WeatherForecastDto(latitude, longitude, generationTimeMs, hourly!!)
    }

    /**
     * Encodes elements in fixed descriptor order. The three doubles are written directly and
     * hourly goes through the nested serializer.
     */
    override fun serialize(encoder: Encoder, value: WeatherForecastDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.latitude)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.longitude)
        compositeEncoder.encodeDoubleElement(descriptor, 2, value.generationTimeMs)
        compositeEncoder.encodeSerializableElement(descriptor, 3, HourlyForecastDtoSerializer, value.hourly)
        compositeEncoder.endStructure(descriptor)
    }
}
