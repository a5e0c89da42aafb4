package extras

import navigation.SettingsDestination

/** Where the home host's other (settings) button leads: the settings screen. */
object OtherDestination {
    @JvmField
    val INSTANCE: SettingsDestination = SettingsDestination
}
