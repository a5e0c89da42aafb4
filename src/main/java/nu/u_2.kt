package nu

/** CompilationDependencies, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 8). */
typealias u_2 = app.wallpaper4.CompilationDependencies
