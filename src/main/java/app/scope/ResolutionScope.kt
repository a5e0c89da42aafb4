package app.scope

import app.keys.ScopeKey
import org.koin.core.Koin

/**
 * One scope of the container: its [key] kind, its [id], the [parent] it falls back to (null for
 * the root) and the started container it belongs to.
 */
class ResolutionScope(
    val key: ScopeKey,
    val id: String,
    val parent: ResolutionScope?,
    val koin: Koin,
)
