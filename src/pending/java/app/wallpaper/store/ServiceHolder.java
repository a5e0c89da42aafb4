package app.wallpaper.store;

import database.RoomDatabaseBase;

import sync.SharedLock;

public final class ServiceHolder {

    public final RoomDatabaseBase host;
    public final WallpaperEntityInserter cache;
    public final SharedLock tracker;

    /**
     * Each instance builds its own inserter and SharedLock, so two holders do not share that lock.
     */
    public ServiceHolder(RoomDatabaseBase host) {
        this.host = host;
        this.cache = new WallpaperEntityInserter();
        this.tracker = new SharedLock();
    }
}
