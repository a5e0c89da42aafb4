/*
 * Chains two requests into one node that hands every query to both halves, with first always
 * before second. foldIn feeds the result of folding first into the fold of second, so nested
 * chains are walked left to right. any and all stop early once first decides the answer.
 */
package app.functions

import app.util2.CommonUtils

class ComposedFunction(val first: DeepLinkRequest, val second: DeepLinkRequest) : DeepLinkRequest {
    override fun equals(other: Any?): Boolean {
        if (other is ComposedFunction) {
            val that = other

            if (first == that.first && second == that.second) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Order matters here: swapping first and second usually changes the hash, and equals is
        // order-sensitive too.
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun <R> foldIn(obj: R, function2: Function2<R, androidx.compose.ui.Modifier.Element, R>): R {
        return second.fold(first.fold(obj, function2), function2)
    }

    /** Folds second's elements first, then first's: the chain from the innermost out. */
    override fun <R> foldOut(initial: R, operation: Function2<androidx.compose.ui.Modifier.Element, R, R>): R =
        first.foldOut(second.foldOut(initial, operation), operation)

    override fun any(predicate: Function1<androidx.compose.ui.Modifier.Element, Boolean>): Boolean =
        first.any(predicate) || second.any(predicate)

    override fun all(predicate: Function1<androidx.compose.ui.Modifier.Element, Boolean>): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    override fun toString(): String {
        // Seeds the fold with an empty string so CommaJoinFunction writes the first element
        // without a leading comma; the text is then wrapped as "[" plus the joined elements plus
        // "]".
        return CommonUtils.appendStringChar(StringBuilder("["), fold("", CommaJoinFunction), ']')
    }
}
