package app.home

/**
 * What the home screen shows: favourites, shop balance and premium buttons, the filter and sort
 * of its lists, whether the screen is visible, and the tab it shows.
 */
data class HomeState(
    val isFavouritesEmpty: Boolean = true,
    val isShopEnabled: Boolean = false,
    val amethystCount: Int = 0,
    val isBuyPremiumAvailable: Boolean = false,
    val filter: Any? = null,
    val isFavouritesFeatureEnabled: Boolean = false,
    val sort: Any? = null,
    val visible: Boolean = true,
    val tab: HomeTab = HomeTab.MENU,
) {
    companion object {
        /**
         * Compiled-form copy of the first five fields: a set bit i in [mask] keeps field i of
         * [state], a clear bit takes the given value.
         */
        @JvmStatic
        fun copy(
            state: HomeState,
            isFavouritesEmpty: Boolean,
            isShopEnabled: Boolean,
            amethystCount: Int,
            isBuyPremiumAvailable: Boolean,
            filter: Any?,
            mask: Int,
        ): HomeState = state.copy(
            isFavouritesEmpty = if (mask and 1 != 0) state.isFavouritesEmpty else isFavouritesEmpty,
            isShopEnabled = if (mask and 2 != 0) state.isShopEnabled else isShopEnabled,
            amethystCount = if (mask and 4 != 0) state.amethystCount else amethystCount,
            isBuyPremiumAvailable = if (mask and 8 != 0) state.isBuyPremiumAvailable else isBuyPremiumAvailable,
            filter = if (mask and 16 != 0) state.filter else filter,
        )
    }
}
