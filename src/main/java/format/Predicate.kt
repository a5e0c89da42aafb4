package format

/** A check on a parsed or formatted value. */
interface Predicate<in T> {
    fun test(input: T): Boolean
}
