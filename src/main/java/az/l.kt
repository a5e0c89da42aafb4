package az

/** FreeChestDependencies, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 6). */
typealias l = app.chest.FreeChestDependencies
