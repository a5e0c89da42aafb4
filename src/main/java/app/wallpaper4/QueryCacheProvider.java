/*
 * Builds a PageSource per invocation, hands it to the collector and returns it. caseIndex picks
 * the loader: 0 uses WallpaperFetchJob with variant 1, 1 uses CompilationCountLoader, and any
 * other value uses WallpaperFetchJob with variant 0. Every branch takes the page size from
 * RemoteConfig, the index from env.indexFor on the request's group type, and the stored limit. The
 * group type falls back to WALLPAPER_PREVIEW when null. Case 0 also ties the new source to the
 * Room table fav_wallpapers by registering an InvalidationTracker observer that wraps it. It drops
 * the observer left by the previous case-0 call, which favouritesObserver keeps between
 * invocations.
 */
package app.wallpaper4;
import androidx.room.InvalidationTracker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;


import app.ads3.TaggedHolder;
import app.coroutines2.WallpaperDaoProvider;
import app.paging.PageSource;
import app.settings2.FavouriteWallpapersRepository;
import app.settings2.RemoteConfig;
import app.wallpaper.core.DispatchInvoker;
import app.wallpaper9.GroupType;
import app.wallpaper9.WallpaperPreviewArguments;
import wallpapers.database.room.RoomDataBase;

public final class QueryCacheProvider implements Function0 {

    public final WallpaperEnvironment env;
    public final Function1 collector;
    public final int limit;
    public final WallpaperPreviewArguments request;
    public final int caseIndex;
    /**
     * Only case 0 reads or writes this field; it stays null until the first case-0 call and
     * afterwards holds the observer that call added.
     */
    private TaggedHolder favouritesObserver;

    public QueryCacheProvider(WallpaperEnvironment wallpaperEnvironment, WallpaperPreviewArguments wallpaperRequest, int i, Function1 publisherFactory, int i2) {
        this.caseIndex = i2;
        this.env = wallpaperEnvironment;
        this.request = wallpaperRequest;
        // This value is passed as the third PageSource argument in every branch.
        this.limit = i;
        this.collector = publisherFactory;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                WallpaperEnvironment env = this.env;
                env.remoteConfig.getClass();
                int cacheId = RemoteConfig.getPageSize();
                WallpaperPreviewArguments request = this.request;
                GroupType src = request.getGroupType();
                // indexFor receives the group type that may be null; only the PageSource gets the
                // fallback.
                int index = env.indexFor(src);
                GroupType dst = src == null ? GroupType.WALLPAPER_PREVIEW : src;
                WallpaperFetchJob fetchJob = new WallpaperFetchJob(env, request, null, 1);
                PageSource source = new PageSource(cacheId, index, this.limit, dst, (Function3) fetchJob);
                // The collector is told about the new source before the table observer for it is
                // registered.
                this.collector.invoke(source);
                // Observe the favourites table so the page source gets refreshed on changes.
                FavouriteWallpapersRepository favouritesRepository = env.favouritesRepository;
                // Invalidations of the watched table reach this source through the DispatchInvoker
                // that wraps it.
                DispatchInvoker invoker = new DispatchInvoker(source, 3);
                favouritesRepository.getClass();
                WallpaperDaoProvider wallpaperDaoProvider = favouritesRepository.daoProvider;
                // These getClass calls only make a null repository or DAO provider fail here with
                // a NullPointerException.
                wallpaperDaoProvider.getClass();
                InvalidationTracker invalidationTracker = RoomDataBase.Companion.getInstance(wallpaperDaoProvider.context).getInvalidationTracker();
                String[] tables = {"fav_wallpapers"};
                // The holder watches only the table named in this array; changes to other tables
                // are not routed to it.
                TaggedHolder holder = new TaggedHolder(invoker, tables);
                // Room registers the observer once and syncs its table triggers when it is new.
                invalidationTracker.addObserver(holder);
                // The observer of the previous page source is no longer needed; removed after the
                // new one is added, the table keeps an observer and its triggers stay.
                if (this.favouritesObserver != null) {
                    invalidationTracker.removeObserver(this.favouritesObserver);
                }
                // The observer is remembered so the next case-0 call can remove it; cases 1 and
                // above never register an observer.
                this.favouritesObserver = holder;
                return source;
            }
            case 1: {
                this.env.remoteConfig.getClass();
                int count = RemoteConfig.getPageSize();
                GroupType groupType = this.request.getGroupType();
                int index = this.env.indexFor(groupType);
                GroupType dst = groupType == null ? GroupType.WALLPAPER_PREVIEW : groupType;
                WallpaperEnvironment env = this.env;
                PageSource source = new PageSource(count, index, this.limit, dst, (Function3) new CompilationCountLoader(env, null));
                this.collector.invoke(source);
                return source;
            }
            default: {
                this.env.remoteConfig.getClass();
                int count = RemoteConfig.getPageSize();
                GroupType groupType = this.request.getGroupType();
                int index = this.env.indexFor(groupType);
                GroupType dst = groupType == null ? GroupType.WALLPAPER_PREVIEW : groupType;
                WallpaperEnvironment env = this.env;
                PageSource source = new PageSource(count, index, this.limit, dst, (Function3) new WallpaperFetchJob(env, this.request, null, 0));
                this.collector.invoke(source);
                return source;
            }
        }
    }
}
