package app.debug

/** A switch of the debug menu was turned on or off. */
sealed interface DebugEvent {
    data class SetFreePurchases(val enabled: Boolean) : DebugEvent

    data class SetInstalledFromGooglePlay(val enabled: Boolean) : DebugEvent
}
