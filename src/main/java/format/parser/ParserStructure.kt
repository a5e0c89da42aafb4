package format.parser

/** One step of a parser. */
interface ParserOperation<in T>

/** A part of a span of text that one span operation reads. */
interface SpanConsumer<in T>

/**
 * A parser: its [operations] run in order, then one of the [followedBy] alternatives continues
 * (none: the input must end here).
 */
class ParserStructure<in T>(
    val operations: List<ParserOperation<T>>,
    val followedBy: List<ParserStructure<T>>,
)

/** Reads exactly [string]. */
class PlainStringOperation<in T>(val string: String) : ParserOperation<T>

/** Reads a span of text made of its [consumers]' parts. */
class SpanOperation<in T>(val consumers: List<SpanConsumer<T>>) : ParserOperation<T>

/** Reads whitespace of the length of [whitespace]. */
class WhitespaceOperation(val whitespace: String) : SpanConsumer<Any?>

/** Reads a value into [field], named [name] in errors. */
class FieldOperation<in T, P>(val field: AssignableField<T, P>, val name: String) : SpanConsumer<T>
