package app.wheel

import app.settings2.PreferencesRepository

/** The wheel of fortune screen's start dependencies: the saved spin counts and times. */
class WheelOfFortuneModel(@JvmField val preferencesRepository: PreferencesRepository)
