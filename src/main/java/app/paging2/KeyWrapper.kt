/*
 * A public keyed load tagged with a position; resolve returns the wrapped key unchanged.
 */
package app.paging2

class KeyWrapper(val key: Any, position: Int) : KeyedLoad(position) {
    override fun resolve(): Any = key
}
