package kx

/** DownloadHelper, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 20). */
typealias j_2 = app.wallpaper.data.DownloadHelper
