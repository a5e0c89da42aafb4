package format.parser

/** A field a parser fills in: [putIfAbsent] sets it unless it already holds another value, which it returns. */
interface AssignableField<in T, P> {
    fun putIfAbsent(input: T, value: P): P?
}
