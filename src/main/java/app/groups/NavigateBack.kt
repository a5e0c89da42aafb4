package app.groups

/** Leaves the groups gallery. */
data object NavigateBack : GroupsGalleryAction()
