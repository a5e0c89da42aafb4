/*
 * Reads and writes HourlyForecastDto as a four-element structure whose serial names (time,
 * cloud_cover, rain, snowfall) differ from the Kotlin property names. Element serializers come
 * from lazy values built with ServiceProvider indices 10 to 13. childSerializers, deserialize and
 * serialize all read that array by element index. Decoding loops over element indices until -1,
 * records each field it sees as a bit, and rejects the structure unless all four bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serializers

import ar.UnknownFieldException
import ro.Lazy
import ro.LazyThreadSafetyMode
import app.wallpaper9.ServiceProvider
import serialization.KSerializer
import reflection.lazy
import wq.SerialDescriptor
import serialization2.Decoder
import kotlinx.serialization.encoding.Encoder
import yq.GeneratedSerializer
import yq.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("UNCHECKED_CAST")
object HourlyForecastDtoSerializer : GeneratedSerializer<HourlyForecastDto> {
    /**
     * Array position must match descriptor element order, time at 0 through snowfall at 3, because
     * every path indexes it by element number.
     */
    private val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
        lazy(LazyThreadSafetyMode.PUBLICATION, ServiceProvider(index = 10)) as Lazy<KSerializer<*>>,
        lazy(LazyThreadSafetyMode.PUBLICATION, ServiceProvider(index = 11)) as Lazy<KSerializer<*>>,
        lazy(LazyThreadSafetyMode.PUBLICATION, ServiceProvider(index = 12)) as Lazy<KSerializer<*>>,
        lazy(LazyThreadSafetyMode.PUBLICATION, ServiceProvider(index = 13)) as Lazy<KSerializer<*>>,
    )

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("wallpapers.dynamic.network_api.weather.dto.HourlyForecastDto", this, 4).also {
            it.addElement("time", false)
            it.addElement("cloud_cover", false)
            it.addElement("rain", false)
            it.addElement("snowfall", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        lazySerializers[0].value,
        lazySerializers[1].value,
        lazySerializers[2].value,
        lazySerializers[3].value,
    )

    override fun deserialize(decoder: Decoder): HourlyForecastDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n marks element n as seen: time 1, cloud_cover 2, rain 4, snowfall 8. For example,
        // input without rain leaves 1 or 2 or 8 = 11, so the check against 15 fails.
        var seenFields = 0
        var time: List<String>? = null
        var cloudCover: List<Int>? = null
        var rain: List<Double>? = null
        var snowfall: List<Double>? = null

        var keepGoing = true
        while (keepGoing) {
            // Elements may arrive in any order. An index outside 0..3 throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> keepGoing = false
                // The value read so far is handed back to the decoder, so a repeated key still
                // sets the same bit without counting twice.
                0 -> { time = compositeDecoder.decodeSerializableElement(descriptor, 0, lazySerializers[0].value as KSerializer<List<String>>, time); seenFields = seenFields or 1 }
                1 -> { cloudCover = compositeDecoder.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as KSerializer<List<Int>>, cloudCover); seenFields = seenFields or 2 }
                2 -> { rain = compositeDecoder.decodeSerializableElement(descriptor, 2, lazySerializers[2].value as KSerializer<List<Double>>, rain); seenFields = seenFields or 4 }
                3 -> { snowfall = compositeDecoder.decodeSerializableElement(descriptor, 3, lazySerializers[3].value as KSerializer<List<Double>>, snowfall); seenFields = seenFields or 8 }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All four fields are required
        if (15 != (seenFields and 15)) {
            throwMissingFieldException(seenFields, 15, descriptor)
        }
        // Each variable was assigned once the mask check passes, because
        // throwMissingFieldException throws otherwise.
        return HourlyForecastDto(time!!, cloudCover!!, rain!!, snowfall!!)
    }

    /**
     * Writes all four elements in fixed descriptor order, with none skipped, using the same lazily
     * obtained serializers as decoding.
     */
    override fun serialize(encoder: Encoder, value: HourlyForecastDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, lazySerializers[0].value as KSerializer<List<String>>, value.time)
        compositeEncoder.encodeSerializableElement(descriptor, 1, lazySerializers[1].value as KSerializer<List<Int>>, value.cloudCoverPercent)
        compositeEncoder.encodeSerializableElement(descriptor, 2, lazySerializers[2].value as KSerializer<List<Double>>, value.rainMm)
        compositeEncoder.encodeSerializableElement(descriptor, 3, lazySerializers[3].value as KSerializer<List<Double>>, value.snowfallCm)
        compositeEncoder.endStructure(descriptor)
    }
}
