package format.parsing

import format.parser.ParserStructure

/** A parser that reads what each of [structures] reads, one after the other. */
fun <T> concatenate(structures: List<ParserStructure<T>>): ParserStructure<T> =
    structures.foldRight(ParserStructure(emptyList(), emptyList())) { structure, rest -> structure.then(rest) }

private fun <T> ParserStructure<T>.then(next: ParserStructure<T>): ParserStructure<T> =
    if (followedBy.isEmpty()) ParserStructure(operations, listOf(next))
    else ParserStructure(operations, followedBy.map { it.then(next) })
