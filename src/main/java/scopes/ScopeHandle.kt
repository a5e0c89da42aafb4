package scopes

/** A Koin scope, as the resolution code names it. */
typealias ScopeHandle = org.koin.core.scope.Scope
