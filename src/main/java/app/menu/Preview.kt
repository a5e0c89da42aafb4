/*
 * A MoreBase subtype describing an item by id, group name, localized title, image URL, group type,
 * width and height, all required.
 */
package app.menu

import app.wallpaper9.GroupType
import app.wallpaper9.LocalizedValue

data class Preview(
    @JvmField val id: String,
    @JvmField val groupName: String,
    @JvmField val title: LocalizedValue,
    @JvmField val imageUrl: String,
    @JvmField val groupType: GroupType,
    @JvmField val width: Int,
    @JvmField val height: Int
) : MoreBase()
