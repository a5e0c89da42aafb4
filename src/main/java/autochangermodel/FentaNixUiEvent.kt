package autochangermodel

/** What the user does on the auto changer screen. */
sealed interface FentaNixUiEvent {
    data object Back : FentaNixUiEvent

    data object NoSelectionWarningContinue : FentaNixUiEvent

    data object NoSelectionWarningDismiss : FentaNixUiEvent

    data object AlarmPermissionDialogAgree : FentaNixUiEvent

    data object AlarmPermissionDialogCancel : FentaNixUiEvent
}
