package gx

/** ExcludedCategoryNames, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 11). */
typealias d_2 = app.wallpapers.ExcludedCategoryNames
