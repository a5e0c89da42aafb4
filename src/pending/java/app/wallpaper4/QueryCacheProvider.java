package app.wallpaper4;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import app.ads3.TaggedHolder;
import app.coroutines2.WallpaperDaoProvider;
import app.paging.PageSource;
import app.settings2.FavouriteWallpapersRepository;
import app.settings2.RemoteConfig;
import app.wallpaper.core.DispatchInvoker;
import app.wallpaper9.GroupType;
import app.wallpaper9.WallpaperPreviewArguments;
import socket.adapter.CoroutineLauncher;
import v8.InvalidationTracker;
import v8.TableObserver;
import v8.TableTracker;
import wallpapers.database.room.RoomDataBase;
import wallpapers.fluid.effects.SuspendTask;

/**
 * Builds a PageSource and hands it to collector. caseIndex 0 uses fetch job variant 1 and also
 * observes favourites, 1 uses CompilationCountLoader, and any other value uses fetch job variant
 * 0.
 */
public final class QueryCacheProvider implements Function0 {

    public final WallpaperEnvironment env;
    public final Function1 collector;
    public final int limit;
    public final WallpaperPreviewArguments request;
    public final int caseIndex;

    public QueryCacheProvider(WallpaperEnvironment wallpaperEnvironment, WallpaperPreviewArguments wallpaperRequest, int i, Function1 publisherFactory, int i2) {
        this.caseIndex = i2;
        this.env = wallpaperEnvironment;
        this.request = wallpaperRequest;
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
                GroupType src = request.groupType;
                // indexFor receives the raw group type, which may be null; only the PageSource
                // gets the WALLPAPER_PREVIEW fallback.
                int index = env.indexFor(src);
                GroupType dst = src == null ? GroupType.WALLPAPER_PREVIEW : src;
                WallpaperFetchJob fetchJob = new WallpaperFetchJob(env, request, null, 1);
                PageSource source = new PageSource(cacheId, index, this.limit, dst, fetchJob);
                // The collector gets the source before the favourites observer is registered.
                this.collector.invoke(source);
                // Observe the favourites table so the page source gets refreshed on changes.
                FavouriteWallpapersRepository favouritesRepository = env.favouritesRepository;
                DispatchInvoker invoker = new DispatchInvoker(source, 3);
                favouritesRepository.getClass();
                WallpaperDaoProvider wallpaperDaoProvider = favouritesRepository.daoProvider;
                wallpaperDaoProvider.getClass();
                InvalidationTracker invalidationTracker = RoomDataBase.Companion.getInstance(wallpaperDaoProvider.context).getInvalidationTracker();
                String[] tables = {"fav_wallpapers"};
                TaggedHolder holder = new TaggedHolder(invoker, tables);
                Map observerMap = invalidationTracker.observerMap;
                TableTracker tracker = invalidationTracker.tracker;
                // Table names are resolved before the lock is taken, so the locked section stays
                // short.
                Pair data = tracker.resolveTableNames(holder.getStrings());
                String[] strings = (String[]) data.first;
                int[] tableIds = (int[]) data.second;
                TableObserver tableObserver = new TableObserver(holder, tableIds, strings);
                // The lock makes the check and the insert on observerMap one step, so two threads
                // cannot both register the same holder.
                ReentrantLock lock = invalidationTracker.observerMapLock;
                lock.lock();
                TableObserver existing;
                try {
                    // put returns the previous mapping, null when the key was absent, so existing
                    // is null only when this holder was newly inserted.
                    existing = observerMap.containsKey(holder) ? (TableObserver) MapsKt.getValue(observerMap, holder) : (TableObserver) observerMap.put(holder, tableObserver);
                } finally {
                    lock.unlock();
                }
                // A sync is launched only for a new observer, and only when onObserverAdded
                // reports a change in table state.
                if (existing == null && tracker.tableStates.onObserverAdded(tableIds)) {
                    CoroutineLauncher.launch(new SuspendTask(invalidationTracker, null, 27));
                }
                return source;
            }
            case 1: {
                this.env.remoteConfig.getClass();
                int count = RemoteConfig.getPageSize();
                GroupType groupType = this.request.groupType;
                int index = this.env.indexFor(groupType);
                GroupType dst = groupType == null ? GroupType.WALLPAPER_PREVIEW : groupType;
                WallpaperEnvironment env = this.env;
                PageSource source = new PageSource(count, index, this.limit, dst, new CompilationCountLoader(env, null));
                this.collector.invoke(source);
                return source;
            }
            default: {
                this.env.remoteConfig.getClass();
                int count = RemoteConfig.getPageSize();
                GroupType groupType = this.request.groupType;
                int index = this.env.indexFor(groupType);
                GroupType dst = groupType == null ? GroupType.WALLPAPER_PREVIEW : groupType;
                WallpaperEnvironment env = this.env;
                PageSource source = new PageSource(count, index, this.limit, dst, new WallpaperFetchJob(env, this.request, null, 0));
                this.collector.invoke(source);
                return source;
            }
        }
    }
}
