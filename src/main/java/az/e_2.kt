package az

/** FreeChestDeps, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 5). */
typealias e_2 = app.chest.FreeChestDeps
