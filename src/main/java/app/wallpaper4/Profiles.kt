package app.wallpaper4

/** Prepares the technical works screen. */
typealias ProfileRepository = profile.ProfileRepository

/** The back click of the technical works screen. */
typealias ProfileMapper = profile.ProfileMapper

/** A wallpaper click of the technical works screen. */
typealias ProfileSource = profile.ProfileSource
