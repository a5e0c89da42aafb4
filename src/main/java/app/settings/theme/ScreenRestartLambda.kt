package app.settings.theme

/** The restart block of a screen composed for a navigation target (see [IndexedFunction2]'s kinds). */
typealias ScreenRestartLambda = IndexedFunction2
