package dsl

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.alternativeParsing as libraryAlternativeParsing
import kotlinx.datetime.format.char as libraryChar
import kotlinx.datetime.format.optional as libraryOptional

/**
 * kotlinx-datetime's format DSL for compiled code that passes the builder and the parts as plain
 * function objects: [primary] formats, and each of [alternatives] is also accepted when parsing.
 */
fun <T : DateTimeFormatBuilder> alternativeParsing(builder: T, alternatives: Array<(Any?) -> Any?>, primary: (Any?) -> Any?) {
    val others: Array<T.() -> Unit> = Array(alternatives.size) { i -> { alternatives[i](this) } }
    builder.libraryAlternativeParsing(*others) { primary(this) }
}

/** The literal [value]. */
fun char(builder: DateTimeFormatBuilder, value: Char) {
    builder.libraryChar(value)
}

/** [block]'s part, left out when all its fields are zero ([ifZero] is written then). */
fun <T : DateTimeFormatBuilder> optional(builder: T, ifZero: String, block: (Any?) -> Any?) {
    builder.libraryOptional(ifZero) { block(this) }
}
