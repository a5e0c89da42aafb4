package app.functions

object NotInstanceOfPredicate : Function1<DisabledState, Boolean> {
    override fun invoke(element: DisabledState): Boolean {
        // Returns false only for Marker elements. Every other element passes.
        return element !is Marker
    }
}
