/*
 * Predicate that accepts an element only when it is not a Marker.
 */
package app.functions

object NotInstanceOfPredicate : Function1<androidx.compose.ui.Modifier.Element, Boolean> {
    override fun invoke(element: androidx.compose.ui.Modifier.Element): Boolean {
        return element !is Marker
    }
}
