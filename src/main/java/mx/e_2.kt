package mx

/** ContextHolder, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind shared). */
typealias e_2 = app.progress.ContextHolder
