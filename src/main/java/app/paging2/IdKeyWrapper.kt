/*
 * A keyed load tagged with an id; resolve returns the wrapped key unchanged.
 */
package app.paging2

internal class IdKeyWrapper(private val key: Any, id: Int) : KeyedLoad(id) {
    override fun resolve(): Any = key
}
