package home

import app.offer.OfferKind

/** One-off events of the home screen: navigation and messages to show. */
sealed interface HomeEvent

data object NavigateBack : HomeEvent

data object NavigateHome : HomeEvent

data class OpenWallpaper(val wallpaperId: String) : HomeEvent

data class OpenOffer(val offer: OfferKind) : HomeEvent

data object OpenPremium : HomeEvent

data class ShowFailure(val error: Throwable? = null) : HomeEvent

data object ShowNetworkError : HomeEvent

data object ShowInfo : HomeEvent

data object ShowDetails : HomeEvent

data object ShowWarning : HomeEvent
