package tracking

/**
 * Told whether the app is in the foreground, and asked whether one of its ad views has window
 * focus; [kind] tells the observers apart. This base tells nothing and sees no focus.
 */
open class StateObserver(@JvmField val kind: Int) {
    open fun notifyState(isInForeground: Boolean) {}

    open fun hasFocus(): Boolean = false
}
