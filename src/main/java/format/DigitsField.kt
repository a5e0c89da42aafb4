package format

import format.number.NumberCodec

/**
 * Numeric field whose [maxValue] must stay below 1000; [digitCount] is the number of decimal digits of [maxValue]
 */
class DigitsField<T>(
    override val property: PropertyAccessor<T, Int>,
    val width: Int,
    val maxValue: Int,
    override val name: String = property.name,
    override val defaultValue: Int? = null,
    override val codec: NumberCodec? = null
) : Field<T, Int>() {

    /**
     * maxValue 59 gives 2, 999 gives 3; 1000 or more throws during construction, negative gives 1.
     */
    val digitCount: Int = when {
        maxValue < 10 -> 1
        maxValue < 100 -> 2
        maxValue < 1000 -> 3
        else -> throw IllegalArgumentException("Max value $maxValue is too large")
    }
}
