package lu

/** AdManager, under the name the dependency module registers it by (a single instance, built by DefinitionDispatcher kind 12). */
typealias l = app.actions.AdManager
