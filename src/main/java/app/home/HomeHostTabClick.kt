package app.home

/**
 * A click on the home host: one of its top bar's buttons, in the order the other app version's
 * host view model handles them (premium, amethyst balance, favourites, settings), or the selection
 * of [tab] in its tab row.
 */
open class HomeHostTabClick(val tab: HomeTab?) : HomeEvent() {
    /** The premium button. */
    data object Primary : HomeHostTabClick(null)

    /** The amethyst balance. */
    data object Secondary : HomeHostTabClick(null)

    /** The favourites button. */
    data object Auxiliary : HomeHostTabClick(null)

    /** The settings button. */
    data object Extra : HomeHostTabClick(null)

    class Select(tab: HomeTab) : HomeHostTabClick(tab)
}
