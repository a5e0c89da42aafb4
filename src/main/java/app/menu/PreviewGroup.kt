package app.menu

/** A group's preview card, as the collection clicks carry it (app/wrap/ClickEventMapper kinds 2-4). */
typealias PreviewGroup = Preview
