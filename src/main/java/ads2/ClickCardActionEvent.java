/*
 * Fixed analytics events for taps on cards and buttons, each a static constant built with its
 * event name. The name string is all an event holds, and EventBase keeps it in a final field, so a
 * constant's name cannot change after class initialization. The constructor is public, so callers
 * can still create further events of this type.
 */
package ads2;

public final class ClickCardActionEvent extends AnalyticsEvent {
    public final static ClickCardActionEvent clickCardCompilationMain = new ClickCardActionEvent("Click_CardCompilation_MainScreen");
    public final static ClickCardActionEvent clickCardColorCompilationMain = new ClickCardActionEvent("Click_CardColorCompilation_MainScreen");
    public final static ClickCardActionEvent clickDayCompilationWallpaperMain = new ClickCardActionEvent("Click_DayCompilation_Wallpaper_MainScreen");
    public final static ClickCardActionEvent clickPremiumBannerMain = new ClickCardActionEvent("Click_PremiumBanner_MainScreen");
    public final static ClickCardActionEvent clickButtonLuckMain = new ClickCardActionEvent("Click_ButtonLuck_MainScreen");
    public final static ClickCardActionEvent clickSpecialCompilationCardMain = new ClickCardActionEvent("Click_SpecialCompilationCard_MainScreen");
    public final static ClickCardActionEvent clickCardWallpaperNoAccessServerList = new ClickCardActionEvent("Click_CardWallpaper_NoAccessServerWallpaperList");
    /**
     * Carries a Show_ name rather than a Click_ one, and no other event constant shown uses this
     * splash-screen name.
     */
    public final static ClickCardActionEvent showScreenSplash = new ClickCardActionEvent("Show_Screen_SplashScreen");
    public final static ClickCardActionEvent clickButtonDownloadWallpaperPreview = new ClickCardActionEvent("Click_ButtonDownload_WallpaperPreview");
    public final static ClickCardActionEvent clickButtonInstallWallpaperPreview = new ClickCardActionEvent("Click_ButtonInstall_WallpaperPreview");

    public ClickCardActionEvent(String name) {
        super(name);
    }
}
