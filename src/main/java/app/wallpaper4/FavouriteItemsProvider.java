/*
 * Builds a new PageSource on each invoke, reports it to the collector and returns it. caseIndex
 * picks the loader: 0 pages through fluid wallpapers with FluidItemsLambda, which is told whether
 * RemoteConfig enables the interactive-wallpaper flag. Any other value pages through the wallpaper
 * catalog with WallpaperIndexLambda. Both branches take the page size from RemoteConfig and the
 * group type from the request, with WALLPAPER_PREVIEW used when the request has none.
 */
package app.wallpaper4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.paging.PageSource;
import app.settings2.RemoteConfig;
import app.wallpaper9.GroupType;
import app.wallpaper9.WallpaperPreviewArguments;

public final class FavouriteItemsProvider implements Function0 {

    public final WallpaperEnvironment env;
    public final Function1 collector;
    public final WallpaperPreviewArguments request;
    public final int caseIndex;

    public FavouriteItemsProvider(WallpaperEnvironment wallpaperEnvironment, WallpaperPreviewArguments wallpaperRequest, Function1 publisherFactory, int i) {
        this.caseIndex = i;
        this.env = wallpaperEnvironment;
        this.request = wallpaperRequest;
        this.collector = publisherFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                RemoteConfig remoteConfig = this.env.remoteConfig;
                // getClass only makes a null remoteConfig fail here with a NullPointerException;
                // the flag and the page size come from static RemoteConfig methods.
                remoteConfig.getClass();
                boolean fluidEnabled = RemoteConfig.isWallpaperInteractiveForAmethystsEnabled();
                remoteConfig.getClass();
                int adCachingId = RemoteConfig.getPageSize();
                GroupType groupType = this.request.getGroupType();
                // indexFor receives the raw group type, which may be null; only the PageSource
                // gets the WALLPAPER_PREVIEW fallback.
                int catalogIndex = this.env.indexFor(groupType);
                GroupType normalizedType = groupType == null ? GroupType.WALLPAPER_PREVIEW : groupType;
                // The third PageSource argument is 0 in both branches, where QueryCacheProvider
                // passes its stored limit instead.
                PageSource source = new PageSource(adCachingId, catalogIndex, 0, normalizedType, new FluidItemsLambda(fluidEnabled, null));
                // The collector sees each fresh source before the caller gets it back; no source
                // is reused between invocations.
                this.collector.invoke(source);
                return source;
            }
            default: {
                this.env.remoteConfig.getClass();
                int adCachingId = RemoteConfig.getPageSize();
                GroupType groupType = this.request.getGroupType();
                int catalogIndex = this.env.indexFor(groupType);
                GroupType normalizedType = groupType == null ? GroupType.WALLPAPER_PREVIEW : groupType;
                PageSource source = new PageSource(adCachingId, catalogIndex, 0, normalizedType, new WallpaperIndexLambda(3, null));
                this.collector.invoke(source);
                return source;
            }
        }
    }
}
