/*
 * Serializes UserLocation as three optional elements: latitude, longitude and location name.
 * serialize writes an element only when the format asks for defaults or the value differs from
 * 0.0, 0.0 or the empty string. deserialize accepts elements in whatever order the decoder reports
 * them, records each one seen as a bit in a mask, and passes that mask and the raw values to a
 * UserLocation constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.weather

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object UserLocationSerializer : GeneratedSerializer<UserLocation> {
	/**
	 * Element order here fixes indices 0 to 2 used by both serialize and deserialize; true marks
	 * each element optional.
	 */
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"wallpapers.dynamic.model.UserLocation",
		this,
		3
	).apply {
		addElement("latitude", true)
		addElement("longitude", true)
		addElement("locationName", true)
	}
	
	/**
	 * Array order must match the descriptor's element indices.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			DoubleSerializer,
			DoubleSerializer,
			StringSerializer,
		)
	}
	
	override fun serialize(encoder: Encoder, value: UserLocation) {
		val serialDesc = descriptor
		val output = encoder.beginStructure(serialDesc)
		
		// compareTo treats -0.0 and NaN as different from 0.0, so both are written even when
		// defaults are skipped.
		if (output.shouldEncodeElementDefault(serialDesc, 0) || value.latitude.compareTo(0.0) != 0) output.encodeDoubleElement(serialDesc, 0, value.latitude)
		if (output.shouldEncodeElementDefault(serialDesc, 1) || value.longitude.compareTo(0.0) != 0) output.encodeDoubleElement(serialDesc, 1, value.longitude)
		if (output.shouldEncodeElementDefault(serialDesc, 2) || value.locationName != "") output.encodeStringElement(serialDesc, 2, value.locationName)
		
		output.endStructure(serialDesc)
	}
	
	override fun deserialize(decoder: Decoder): UserLocation {
		val serialDesc = descriptor
		var flags = 0
		val composite = decoder.beginStructure(serialDesc)
		var value0: Double = 0.toDouble()
		var value1: Double = 0.toDouble()
		// Stays null when the element is absent; bit 4 in flags records whether it was read.
		var value2: String? = null
		while (true) {
			// -1 means the structure has ended; any index outside 0..2 throws
			// UnknownFieldException.
			val index = composite.decodeElementIndex(serialDesc)
			when (index) {
				0 -> {
					value0 = composite.decodeDoubleElement(serialDesc, 0)
					// Bits 1, 2 and 4 mark elements 0, 1 and 2 as present; input with only
					// longitude gives flags 2.
					flags = flags or 1
				}
				1 -> {
					value1 = composite.decodeDoubleElement(serialDesc, 1)
					flags = flags or 2
				}
				2 -> {
					value2 = composite.decodeStringElement(serialDesc, 2)
					flags = flags or 4
				}
				-1 -> break
				else -> throw UnknownFieldException(index)
			}
		}
		// Must be called after the last element so the decoder can finish the structure.
		composite.endStructure(serialDesc)
		return UserLocation(
			flags,
			value0,
			value1,
			value2,
		)
	}
}
