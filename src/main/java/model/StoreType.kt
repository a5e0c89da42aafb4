package model

/** The store the app was installed from. */
typealias StoreType = app.wallpaper9.AppInstallSource
