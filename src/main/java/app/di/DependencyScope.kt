package app.di

/** The Koin scope a definition is created in. */
typealias DependencyScope = org.koin.core.scope.Scope
