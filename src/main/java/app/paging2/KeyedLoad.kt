package app.paging2

/** A load keyed by a page key, at a position of the loaded list. */
abstract class KeyedLoad(val position: Int) {
    /** The key the page is loaded with. */
    abstract fun resolve(): Any
}
