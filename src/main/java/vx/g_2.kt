package vx

/** StartupViewModel, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 16). */
typealias g_2 = app.flow4.StartupViewModel
