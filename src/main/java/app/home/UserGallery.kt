package app.home

/** The user's own wallpapers from the device gallery: the menu's device media collection. */
typealias UserGallery = app.menu.DeviceMediaCollection
