package kx

/** ShareHelper, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 19). */
typealias a_2 = app.wallpaper.data.ShareHelper
