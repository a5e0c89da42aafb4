package dz

/** SpinViewModel, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 13). */
typealias j_2 = app.install.panel.SpinViewModel
