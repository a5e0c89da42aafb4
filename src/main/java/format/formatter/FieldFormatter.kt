package format.formatter

/**
 * Writes one field of an object: its value, as [getter] reads it, followed by the text of the
 * field-independent [formatters].
 */
class FieldFormatter<in T>(
    private val getter: (T) -> Any?,
    private val formatters: List<FormatterStructure<Unit>>,
) : FormatterStructure<T> {
    override fun format(obj: T, builder: Appendable, minusNotRequired: Boolean) {
        builder.append(getter(obj).toString())
        formatters.forEach { it.format(Unit, builder, minusNotRequired) }
    }
}
