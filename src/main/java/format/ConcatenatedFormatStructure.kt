package format

import format.formatter.FormatterStructure
import format.parser.ParserStructure
import format.parsing.concatenate

/**
 * Combines the given [formats]: their parser structures are concatenated, and their formatter
 * structures run one after another (a single one is used as it is)
 */
internal open class ConcatenatedFormatStructure<T>(val formats: List<FormatStructure<T>>) : Structured<T> {
    override val runtimeStructure: FormatterStructure<T>
        get() {
            // Exactly one format keeps its formatter; zero or several formats write each piece in
            // list order.
            val all = formats.map { it.runtimeStructure }
            return if (all.size == 1) all.single() else FormatterStructure { obj, builder, minusNotRequired -> all.forEach { it.format(obj, builder, minusNotRequired) } }
        }
    /**
     * Rebuilt on every access, and concatenated in list order.
     */
    override val serialStructure: ParserStructure<T>
        get() = concatenate(formats.map { it.serialStructure })

    /**
     * Equality depends on the format list and its order.
     */
    override fun equals(other: Any?): Boolean = other is ConcatenatedFormatStructure<*> && formats == other.formats
    override fun hashCode(): Int = formats.hashCode()
    override fun toString() = "ConcatenatedFormatStructure(${formats.joinToString(", ")})"
}
