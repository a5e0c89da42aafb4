/*
 * Bundles a Room database with its own WallpaperEntityInserter and SharedLock. Each is created
 * once in the constructor and held in a final field.
 */
package app.wallpaper.store;
import androidx.room.RoomDatabase;


import sync.SharedLock;

public final class ServiceHolder {

    public final RoomDatabase host;
    public final WallpaperEntityInserter cache;
    public final SharedLock tracker;

    public ServiceHolder(RoomDatabase host) {
        this.host = host;
        this.cache = new WallpaperEntityInserter();
        this.tracker = new SharedLock();
    }
}
