package uy

/** DatabaseQuery, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 23). */
typealias j_2 = app.settings2.DatabaseQuery
