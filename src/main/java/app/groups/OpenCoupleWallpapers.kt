package app.groups

/**
 * Экшон для перехода к списку пар обоев
 */
data class OpenCoupleWallpapers(val groupId: String) : GroupsGalleryAction()
