package app.banner

/** A group card of the gallery, as the click handler reads it. */
typealias UiModel = WGroupListItem.Ui
