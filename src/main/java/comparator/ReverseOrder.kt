/*
 * Orders comparables descending by swapping the arguments to compareTo; reversed() returns the
 * NaturalOrder singleton.
 */
package comparator

import java.util.Comparator

object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
