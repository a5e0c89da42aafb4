package wallpaper.scene

/** The scene type with one image for both screens. */
typealias SingleScreenType = SingletonStateB
