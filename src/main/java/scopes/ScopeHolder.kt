package scopes

/** Something that owns coroutine scopes and may already be disposed of. */
interface ScopeHolder {
    val isDisposed: Boolean
}
