package wallpapers.rewards_chest.model


/** What happens on the chest screen. */
sealed interface ChestUiEvent {
    /** The screen was shown. */
    data object Init : ChestUiEvent

    /** The screen's lifecycle moved, e.g. it came back to the front. */
    data class Lifecycle(val event: androidx.lifecycle.Lifecycle.Event) : ChestUiEvent

    /** System or toolbar back. */
    data object Back : ChestUiEvent

    /** The chest at [index] of the grid was tapped. */
    data class ChestClick(val index: Int) : ChestUiEvent

    /** The user chose to watch a rewarded ad for more free chests. */
    data object WatchAds : ChestUiEvent
}
