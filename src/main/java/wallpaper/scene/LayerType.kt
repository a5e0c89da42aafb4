package wallpaper.scene

/** The screen a scene layer belongs to (home, lock or none). */
typealias LayerType = ParcelableSlotC
