package app.flow4

/** Receives the effects a screen's step sends (navigation, dialogs). */
fun interface EffectCallback {
    fun invoke(effect: Any?)
}
