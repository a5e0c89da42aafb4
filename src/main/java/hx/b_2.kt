package hx

/** StoragePermissionChecker, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 18). */
typealias b_2 = app.access.StoragePermissionChecker
