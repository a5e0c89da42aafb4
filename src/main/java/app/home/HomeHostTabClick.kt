package app.home

/** A click on the home host's tab row: a fixed tab action, or the selection of [tab]. */
open class HomeHostTabClick(val tab: HomeTab?) {
    data object Primary : HomeHostTabClick(null)

    data object Secondary : HomeHostTabClick(null)

    data object Auxiliary : HomeHostTabClick(null)

    data object Extra : HomeHostTabClick(null)

    class Select(tab: HomeTab) : HomeHostTabClick(tab)
}
