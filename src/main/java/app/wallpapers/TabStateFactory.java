/*
 * Builds the navigation target for one collection tile of a menu tab state. The classId selects
 * which collection's id and which ParallaxStyle go into the OpenWallpaperList. The collection is
 * read from the captured state each time invoke runs.
 */
package app.wallpapers;
import kotlin.jvm.functions.Function0;

import app.menu.MenuTabState;
import app.menu.OpenWallpaperList;

import app.wallpaper9.ParallaxStyle;


public final class TabStateFactory implements Function0 {
    // 0: 3D, 1: parallax, 2: video, anything else: special collection
    public final int classId;
    public final MenuTabState $state;

    public TabStateFactory(MenuTabState menuTabState, int i) {
        this.classId = i;
        this.$state = menuTabState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return new OpenWallpaperList(this.$state.getReal3dCollection().id, false, ParallaxStyle.UNITY);
            case 1:
                return new OpenWallpaperList(this.$state.getParallaxCollection().getId(), false, ParallaxStyle.LAYOUTS);
            case 2:
                return new OpenWallpaperList(this.$state.getVideoCollection().id, false, ParallaxStyle.LIVE);
            default:
                // The special collection uses the one-argument OpenWallpaperList constructor, so
                // no flag or style is passed here.
                return new OpenWallpaperList(this.$state.getSpecialCollection().id);
        }
    }
}
