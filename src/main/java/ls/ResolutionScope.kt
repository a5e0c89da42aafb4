package ls

/** Koin's scope, which definitions resolve their dependencies from. */
typealias ResolutionScope = org.koin.core.scope.Scope
