package textfield

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.misc.ArrayBuffer

/** Where an offset inside a replaced span goes: to the span's start or its end. */
enum class MappingPolicy { Start, End }

/**
 * A text field's text with its selection and composition (packed: start in the high 32 bits, end
 * in the low), read as a char sequence.
 */
class FieldState(
    @JvmField val text: CharSequence,
    @JvmField val selection: Long,
    @JvmField val composition: Range?,
) : CharSequence by text {
    /** A packed range of the text. */
    class Range(@JvmField val packedValue: Long)

    /** The state as it is now. */
    fun snapshot(): FieldState = this

    override fun toString(): String = text.toString()
}

/** A field's state read for a transformation: its text and where offsets of replaced spans go. */
class TransformedTextState(@JvmField val textState: FieldState, @JvmField val mappingPolicy: State<Any?>)

/** The text as shown, and the replaced spans (start, end, new length triples) that map offsets to it. */
class TransformedText(@JvmField val value: TextFieldValue, @JvmField val mapping: ArrayBuffer)

/** Maps ranges through the spans a transformation replaced. */
object NewlineFilter {
    /** [packed] (start high, end low) with each offset moved past the spans recorded in [spans]. */
    @JvmStatic
    fun mapRange(packed: Long, spans: ArrayBuffer, policy: MappingPolicy): Long {
        val start = mapOffset((packed shr 32).toInt(), spans, policy)
        val end = mapOffset(packed.toInt(), spans, policy)
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }

    private fun mapOffset(offset: Int, spans: ArrayBuffer, policy: MappingPolicy): Int {
        val triples = spans.data as IntArray
        var shift = 0
        for (index in 0 until spans.size) {
            val start = triples[index * 3]
            val end = triples[index * 3 + 1]
            val length = triples[index * 3 + 2]
            when {
                offset >= end -> shift += length - (end - start)
                offset > start -> return if (policy == MappingPolicy.Start) start + shift else start + shift + length
                else -> return offset + shift
            }
        }
        return offset + shift
    }
}
