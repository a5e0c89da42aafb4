package wallpaper.violation

/** One-shot actions of the violation screen, handled by the screen apart from its state. */
sealed interface ViolationSideEffect {
    /** Opens [url] in an app that can view it. */
    data class OpenUrl(val url: String) : ViolationSideEffect

    /** Leaves the screen. */
    data object Back : ViolationSideEffect

    data object NavigateToTagRemovalScreen : ViolationSideEffect

    data object NavigateToBlockToggle : ViolationSideEffect
}
