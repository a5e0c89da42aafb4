package app.fluid

/** A change of the fluid simulation's settings, applied to its native renderer. */
typealias HintStep = settings.ConfigChange
