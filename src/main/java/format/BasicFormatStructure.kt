/*
 * Wraps a structure provider as a format structure. Both structures are read again from the
 * provider on every access, and equality, hashing and the string form all follow the wrapped
 * provider.
 */
package format

import format.formatter.FormatterStructure
import format.parser.ParserStructure

/**
 * [FormatStructure] that delegates both structures to the [StructureProvider] provided to it.
 */
internal class BasicFormatStructure<T>(val structure: StructureProvider<T>) : FormatStructure<T> {
    override val runtimeStructure: FormatterStructure<T> get() = structure.runtimeStructure
    override val serialStructure: ParserStructure<T> get() = structure.serialStructure

    override fun equals(other: Any?): Boolean = other is BasicFormatStructure<*> && structure == other.structure
    override fun hashCode(): Int = structure.hashCode()
    override fun toString() = "BasicFormatStructure($structure)"
}
