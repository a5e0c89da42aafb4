package app.loading

/** Where a dismissible dialog opens against its anchor: above it ([Top]) or below it ([Bottom]). */
enum class AgreeDialogState {
    Top,
    Bottom,
}
