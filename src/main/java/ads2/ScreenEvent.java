/*
 * Screen-level analytics events, each a static constant holding its event name. Two of the
 * constants carry Click_ names that ClickEvent constants also use; they are separate objects with
 * equal name strings.
 */
package ads2;

public final class ScreenEvent extends AnalyticsEvent {
    public final static ScreenEvent showCategories = new ScreenEvent("Show_Screen_Categories");
    /**
     * Same name as ClickEvent.clickCardWallpaperCategoriesList; with no equals override in the
     * hierarchy, the two are told apart only by reference.
     */
    public final static ScreenEvent clickCardWallpaperCategoriesList = new ScreenEvent("Click_CardWallpaper_CategoriesWallpaperList");
    public final static ScreenEvent showCompilations = new ScreenEvent("Show_Screen_Compilations");
    public final static ScreenEvent clickCardWallpaperCompilationsList = new ScreenEvent("Click_CardWallpaper_CompilationsWallpaperList");
    public final static ScreenEvent showCoupleWallpapers = new ScreenEvent("Show_Screen_CoupleWallpapers");
    public final static ScreenEvent showMainScreen = new ScreenEvent("Show_Screen_MainScreen");
    public final static ScreenEvent showWallpaperPreview = new ScreenEvent("Show_Screen_WallpaperPreview");

    public ScreenEvent(String name) {
        super(name);
    }
}
