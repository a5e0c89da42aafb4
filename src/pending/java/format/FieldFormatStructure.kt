package format

import format.formatter.FieldFormatter
import format.formatter.FormatterStructure
import format.parser.FieldOperation
import format.parser.ParserStructure
import format.parser.SpanOperation

/**
 * [StructureProvider] for a single [field]: formats through the getter of its property and parses into that property
 */
abstract class FieldFormatStructure<T, F : Field<T, *>>(override val field: F, val formatters: List<FormatterStructure<Unit>>) : StructureProvider<T> {
    /**
     * Formatting throws IllegalStateException when the property is unset.
     */
    override val runtimeStructure: FormatterStructure<T>
        get() =
            FieldFormatter(field.property::getterNotNull, formatters)

    /**
     * Parses into field.property under field.name, wrapped in one span.
     */
    override val serialStructure: ParserStructure<T>
        get() =
            ParserStructure(listOf(SpanOperation(listOf(FieldOperation(field.property, field.name)))), emptyList())
}
