package gx

/** DeviceGalleryDeps, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 4). */
typealias h_2 = app.wallpapers.DeviceGalleryDeps
