package app.time

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput
import java.time.LocalTime

/**
 * The Java serialization form of the date and time values: a type tag and the value's compact
 * form. Tag 3 is a time of day, kept as its nanosecond of the day.
 */
class Ser(private var typeTag: Int, private var value: Any?) : Externalizable {
    /** For Java serialization, which fills the proxy through [readExternal]. */
    constructor() : this(0, null)

    override fun writeExternal(out: ObjectOutput) {
        out.writeByte(typeTag)
        when (typeTag) {
            TIME_TAG -> out.writeLong((value as TimeOfDay).time.toNanoOfDay())
            else -> throw IllegalStateException("Unknown type tag: $typeTag for value: $value")
        }
    }

    override fun readExternal(input: ObjectInput) {
        typeTag = input.readByte().toInt()
        value = when (typeTag) {
            TIME_TAG -> TimeOfDay(LocalTime.ofNanoOfDay(input.readLong()))
            else -> throw InvalidObjectException("Unknown type tag: $typeTag")
        }
    }

    private fun readResolve(): Any? = value

    private companion object {
        const val TIME_TAG = 3
        private const val serialVersionUID: Long = 0L
    }
}
