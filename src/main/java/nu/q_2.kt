package nu

/** AppContextHolder, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 15). */
typealias q_2 = app.wallpaper4.AppContextHolder
