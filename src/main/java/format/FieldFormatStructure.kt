@file:Suppress("UNCHECKED_CAST")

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
    // Inside a property accessor `field` names the backing field, so the accessors read the
    // constructor's field through this.
    private fun fieldSpec(): F = field

    /**
     * Formatting throws IllegalStateException when the property is unset.
     */
    override val runtimeStructure: FormatterStructure<T>
        get() =
            FieldFormatter(fieldSpec().property::getterNotNull, formatters)

    /**
     * Parses into field.property under field.name, wrapped in one span.
     */
    override val serialStructure: ParserStructure<T>
        get() =
            ParserStructure(listOf(SpanOperation(listOf(FieldOperation(fieldSpec().property as PropertyAccessor<T, Any?>, fieldSpec().name)))), emptyList())
}
