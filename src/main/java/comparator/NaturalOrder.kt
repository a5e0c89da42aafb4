/*
 * Orders comparables ascending by their own compareTo; reversed() returns the ReverseOrder
 * singleton rather than building a new comparator.
 */
package comparator

import java.util.Comparator

object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
