package format

/**
 * Predicate that holds when [function] applied to the input equals [value]
 */
internal class EqualityPredicate<in T>(val value: Any?, val function: (T) -> Any?) : Predicate<T> {
    override fun test(input: T): Boolean {
        // Compared with ==, so a null value matches inputs mapped to null.
        return function(input) == value
    }
}
