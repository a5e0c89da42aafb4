package home

/** What the user did in the home screen's top bar. */
sealed interface HomeUiEvent {
    /** The amethyst balance was tapped (invite a friend for more). */
    data object ReferFriendClick : HomeUiEvent

    /** The buy-premium button was tapped. */
    data object BuyPremiumClick : HomeUiEvent

    /** The add/remove-favourite button of the menu was tapped. */
    data object FavouriteToggleClick : HomeUiEvent

    /** The favourites button was tapped. */
    data object FavouritesClick : HomeUiEvent
}
