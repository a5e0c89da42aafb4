package format

import format.formatter.FormatterStructure
import format.parser.ParserStructure

/**
 * Builds the two structures of a format piece for one [field]: how it prints
 * ([runtimeStructure]) and how it reads back ([serialStructure]); see [BasicFormatStructure].
 */
interface StructureProvider<T> {
    val field: Field<T, *>
    val runtimeStructure: FormatterStructure<T>
    val serialStructure: ParserStructure<T>
}
