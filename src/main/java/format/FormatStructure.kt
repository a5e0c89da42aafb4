package format

import format.formatter.FormatterStructure
import format.parser.ParserStructure

/**
 * A piece of a date-time format: how it prints a value ([runtimeStructure]) and how it reads one
 * back ([serialStructure]).
 */
interface FormatStructure<T> {
    val runtimeStructure: FormatterStructure<T>
    val serialStructure: ParserStructure<T>
}

/** A format made of pieces (see [ConcatenatedFormatStructure]). */
typealias Structured<T> = FormatStructure<T>
