package wallpapers.database.room;

import app.wallpaper.store.CategoryTypeParser;
import app.wallpaper.store.ComponentHolder;
import app.wallpaper.store.ServiceHolder;
import app.wallpaper.store.StyleTypeCodec;
import app.wallpaper.store.StyleTypeParser;

import database.RoomDatabaseBase;

import concurrency.SharedLock;

/**
 * Declares the five DAO accessors but does not construct any of them.
 */
public abstract class RoomDataBase extends RoomDatabaseBase
{
    /**
     * Volatile, so a newly assigned instance is visible to other threads.
     */
    public static volatile RoomDataBase instance;
    public static final SharedLock lock = new SharedLock();
    public abstract StyleTypeCodec albumDao();
    public abstract ComponentHolder favoriteDao();
    public abstract ServiceHolder playlistDao();
    public abstract StyleTypeParser downloadDao();
    public abstract CategoryTypeParser themeDao();
}
