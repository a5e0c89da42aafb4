package app.home

/** Events of the home screen: the user's clicks and the host events its navigation handles. */
sealed class HomeEvent

/** Loading has started; the host shows its progress flag. */
class LoadingEvent : HomeEvent()

/** Opens the favourites screen. */
class FavouritesEvent private constructor() : HomeEvent() {
    companion object {
        @JvmField val INSTANCE = FavouritesEvent()
    }
}

/** Opens the shop. */
class ShopEvent private constructor() : HomeEvent() {
    companion object {
        @JvmField val INSTANCE = ShopEvent()
    }
}

/** Opens the fluid wallpapers. */
class FluidsEvent private constructor() : HomeEvent() {
    companion object {
        @JvmField val INSTANCE = FluidsEvent()
    }
}

/** Opens the other destination of the host. */
class OtherEvent private constructor() : HomeEvent() {
    companion object {
        @JvmField val INSTANCE = OtherEvent()
    }
}

data object HomeMenuClicked : HomeEvent()

data object HomeSettingsClicked : HomeEvent()

data object HomeRefreshRequested : HomeEvent()
