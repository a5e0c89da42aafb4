package autochangermodel

/** What the user does on the auto changer screen. */
sealed interface FentaNixUiEvent {
    data object Back : FentaNixUiEvent

    data object NoSelectionWarningContinue : FentaNixUiEvent

    data object NoSelectionWarningDismiss : FentaNixUiEvent

    data object AlarmPermissionDialogAgree : FentaNixUiEvent

    data object AlarmPermissionDialogCancel : FentaNixUiEvent

    /** A category was ticked ([selected]) or cleared. */
    data class SetCategoryState(val group: app.wallpaper9.WallpaperGroup, val selected: Boolean) : FentaNixUiEvent
}
