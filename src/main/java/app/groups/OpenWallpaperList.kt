package app.groups

/**
 * Экшон для перехода к списку обоев группы
 */
data class OpenWallpaperList(val groupId: String) : GroupsGalleryAction()
