package gx

/** ConfigCollectionSync, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 10). */
typealias z_2 = app.wallpapers.ConfigCollectionSync
