package app.groups

/** One-off effects of the wallpaper groups gallery: open a group's wallpapers, or go back. */
sealed class GroupsGalleryAction
