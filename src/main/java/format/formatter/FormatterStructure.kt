package format.formatter

/** Writes the parts of an object that a format names, as text. */
fun interface FormatterStructure<in T> {
    fun format(obj: T, builder: Appendable, minusNotRequired: Boolean)
}
