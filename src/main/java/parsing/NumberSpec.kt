package parsing

/** A number field of a parsed format: how many digits it takes at least and at most. */
class NumberSpec(private val minDigits: Int, private val maxDigits: Int) {
    fun minLength(): Int = minDigits

    fun maxLength(): Int = maxDigits
}
