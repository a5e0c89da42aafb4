package mt

/** The start-up steps, under the name the dependency module registers them by (a single instance, built by d0_2 kind 19). */
typealias g_2 = app.config.KoinModuleProvider
