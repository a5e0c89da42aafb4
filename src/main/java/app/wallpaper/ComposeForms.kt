package app.wallpaper

import androidx.compose.runtime.ScopeUpdateScope
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

/** The paged items' load states, under the name this package's screens read them by. */
internal fun LazyPagingItems<*>.loadStates(): CombinedLoadStates = loadState

/**
 * The block that recomposes this scope, as this package's merged restart lambdas are typed (the
 * composer and the changed flags in, a result that is dropped); set once the group's body has run.
 */
@Suppress("UNCHECKED_CAST")
internal var ScopeUpdateScope.block: Function2<*, *, *>
    get() = { _: Any?, _: Any? -> Unit }
    set(value) = updateScope { composer, changed -> (value as (Any?, Any?) -> Any?)(composer, changed) }
