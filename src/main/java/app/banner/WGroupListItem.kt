package app.banner

import app.wallpaper9.GroupType
import app.wallpaper9.LocalizedValue
import app.wallpaper9.WallpaperGroup

/** An entry of the wallpaper groups gallery (categories or compilations). */
sealed class WGroupListItem(id: String) : BannerBase(id) {
    /** A loaded group, shown as a wide card with its image and localized title. */
    data class Ui(val group: WallpaperGroup) : WGroupListItem(group.id) {
        val id: String get() = group.id
        val id2: String get() = group.id
        val name: String get() = group.name
        val groupName: String get() = group.name
        val title: LocalizedValue get() = group.title
        val image: String get() = group.fullImageUrl
        val type: GroupType get() = group.type
    }
}
