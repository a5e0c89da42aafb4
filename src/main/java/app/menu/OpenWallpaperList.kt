/*
 * Menu event that opens a wallpaper group's list.
 */
package app.menu

import app.wallpaper9.ParallaxStyle

data class OpenWallpaperList(
    val groupId: String,
    val isNeedShowTabs: Boolean,
    val wallpaperType: ParallaxStyle,
) : UiEvent() {
    /**
     * Shortcut that shows tabs and uses SIMPLE style.
     */
    constructor(groupId: String) : this(groupId, true, ParallaxStyle.SIMPLE)
}
