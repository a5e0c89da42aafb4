/*
 * Tracks the scope keys and named scope nodes of one Koin container. The concurrent set and map
 * allow access from several threads. Construction registers a root node under "_root_" and
 * ROOT_KEY.
 */
package app.registry

import app.keys.ScopeKey
import app.scope.ResolutionScope
import org.koin.core.Koin
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(val config: Koin) {

    companion object {
        val ROOT_KEY = ScopeKey()
    }

    val scopes = Collections.newSetFromMap<ScopeKey>(ConcurrentHashMap())
    val nodesByKey = ConcurrentHashMap<String, ResolutionScope>()
    val rootNode = ResolutionScope(ROOT_KEY, "_root_", null, config)

    /**
     * The init block runs after the property initializers above, so both collections exist before
     * the root is added.
     */
    init {
        scopes.add(ROOT_KEY)
        nodesByKey["_root_"] = rootNode
    }
}
