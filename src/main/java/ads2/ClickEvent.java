/*
 * Analytics events for taps across the app's screens, one static constant per event name. Most
 * names are four underscore-separated parts (action, element, screen). Some strings appear twice
 * in this class and some also in ScreenEvent. No class in the hierarchy overrides equals, so such
 * constants compare unequal by reference even though their names match.
 */
package ads2;

public final class ClickEvent extends AnalyticsEvent {
    public final static ClickEvent clickCardCategoryCategories = new ClickEvent("Click_CardCategory_Categories");
    /**
     * ScreenEvent.clickCardWallpaperCategoriesList carries this same name string as a separate
     * object.
     */
    public final static ClickEvent clickCardWallpaperCategoriesList = new ClickEvent("Click_CardWallpaper_CategoriesWallpaperList");
    public final static ClickEvent clickCard3dMainScreen = new ClickEvent("Click_Card3d_MainScreen");
    public final static ClickEvent clickCardWallpaperDynamicList = new ClickEvent("Click_CardWallpaper_DynamicWallpaperList");
    public final static ClickEvent clickCardWallpaperFavouritesList = new ClickEvent("Click_CardWallpaper_FavouritesWallpaperList");
    public final static ClickEvent clickCardInteractiveInteractive = new ClickEvent("Click_CardInteractive_Interactive");
    public final static ClickEvent clickCardGalleryGallery = new ClickEvent("Click_CardGallery_Gallery");
    public final static ClickEvent clickCardWallpaperParallaxList = new ClickEvent("Click_CardWallpaper_ParallaxWallpaperList");
    public final static ClickEvent clickCardWallpaperVideoList = new ClickEvent("Click_CardWallpaper_VideoWallpaperList");
    public final static ClickEvent clickButtonClearCacheSettings = new ClickEvent("Click_ButtonClearCache_SettingsScreen");
    /**
     * ScreenEvent.clickCardWallpaperCompilationsList carries this same name string as a separate
     * object.
     */
    public final static ClickEvent clickCardWallpaperCompilationsList = new ClickEvent("Click_CardWallpaper_CompilationsWallpaperList");
    public final static ClickEvent clickCardCompilationCompilations = new ClickEvent("Click_CardCompilation_Compilations");
    public final static ClickEvent clickCardWallpaperCompilationsColorList = new ClickEvent("Click_CardWallpaper_CompilationsColorWallpaperList");
    public final static ClickEvent clickButtonAllCategoriesMain = new ClickEvent("Click_ButtonAllCategories_MainScreen");
    /**
     * Same name string as clickButtonAllCategoriesMain; code that reads only the name cannot tell
     * which of the two constants was used.
     */
    public final static ClickEvent clickButtonAllCategoriesMainScreen2 = new ClickEvent("Click_ButtonAllCategories_MainScreen");
    public final static ClickEvent clickButtonAllCompilationsMain = new ClickEvent("Click_ButtonAllCompilations_MainScreen");
    public final static ClickEvent clickButtonAll3dMain = new ClickEvent("Click_ButtonAll3d_MainScreen");
    public final static ClickEvent clickButtonAllDynamicMain = new ClickEvent("Click_ButtonAllDynamic_MainScreen");
    public final static ClickEvent clickButtonAllInteractiveMain = new ClickEvent("Click_ButtonAllInteractive_MainScreen");
    /** The interstitial before leaving an unsaved screen by back (its name is not given anywhere). */
    public final static ClickEvent SAVE_BACK = new ClickEvent("Click_Back_Save");
    /**
     * Among the All-button events this one alone ends in _Wallpapers instead of _MainScreen; the
     * string is used exactly as written.
     */
    public final static ClickEvent clickButtonAllGalleryWallpapers = new ClickEvent("Click_ButtonAllGallery_Wallpapers");
    public final static ClickEvent clickButtonAllParallaxMain = new ClickEvent("Click_ButtonAllParallax_MainScreen");
    public final static ClickEvent clickButtonAllVideoMain = new ClickEvent("Click_ButtonAllVideo_MainScreen");
    /**
     * Duplicates clickCard3dMainScreen's name string; the two constants differ only by reference.
     */
    public final static ClickEvent clickCard3dMainScreen2 = new ClickEvent("Click_Card3d_MainScreen");
    public final static ClickEvent clickCardDynamicMain = new ClickEvent("Click_CardDynamic_MainScreen");
    public final static ClickEvent clickCardInteractiveMain = new ClickEvent("Click_CardInteractive_MainScreen");
    public final static ClickEvent clickCardGalleryMain = new ClickEvent("Click_CardGallery_MainScreen");
    public final static ClickEvent clickCardParallaxMain = new ClickEvent("Click_CardParallax_MainScreen");
    public final static ClickEvent clickCardVideoMain = new ClickEvent("Click_CardVideo_MainScreen");
    public final static ClickEvent clickCardCategoryMain = new ClickEvent("Click_CardCategory_MainScreen");
    public final static ClickEvent clickButtonFavouritesMain = new ClickEvent("Click_ButtonFavourites_MainScreen");

    /**
     * Public, so events beyond these constants can be built, and nothing checks the name for null
     * or repeats.
     */
    public ClickEvent(String name) {
        super(name);
    }
}
