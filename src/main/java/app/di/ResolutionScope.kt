package app.di

/** The Koin scope a definition resolves its dependencies from. */
typealias ResolutionScope = org.koin.core.scope.Scope
