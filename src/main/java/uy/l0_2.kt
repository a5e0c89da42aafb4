package uy

/** LayoutFileSource, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 24). */
typealias l0_2 = app.settings2.LayoutFileSource
