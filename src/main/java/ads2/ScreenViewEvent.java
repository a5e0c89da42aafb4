/*
 * Two screen-view events whose name strings match ScreenEvent.showMainScreen and
 * showWallpaperPreview, though they are distinct objects.
 */
package ads2;

public final class ScreenViewEvent extends AnalyticsEvent {
    public final static ScreenViewEvent mainScreen = new ScreenViewEvent("Show_Screen_MainScreen");
    public final static ScreenViewEvent wallpaperPreview = new ScreenViewEvent("Show_Screen_WallpaperPreview");

    public ScreenViewEvent(String name) {
        super(name);
    }
}
