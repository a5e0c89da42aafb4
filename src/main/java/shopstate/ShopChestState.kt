package shopstate

/** The shop's chest block: how many chests the user has opened. */
data class ShopChestState(val openedChests: Int = 0)
