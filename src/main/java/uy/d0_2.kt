package uy

/** PurchasedWallpapersRepository, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 19). */
typealias d0_2 = app.settings2.PurchasedWallpapersRepository
