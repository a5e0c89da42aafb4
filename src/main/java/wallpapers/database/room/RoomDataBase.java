/*
 * Declares the Room database and its five DAO getters, and opens it lazily with double-checked
 * locking: the volatile instance is read without the lock, and only a null result leads to
 * locking, checking again and building with eight migrations.
 */
package wallpapers.database.room;
import androidx.room.RoomDatabase;
import android.content.Context;
import androidx.room.Room;
import app.db.migrations.WallpaperMigration;

import app.wallpaper.store.CategoryTypeParser;
import app.wallpaper.store.ComponentHolder;
import app.wallpaper.store.ServiceHolder;
import app.wallpaper.store.StyleTypeCodec;
import app.wallpaper.store.StyleTypeParser;


import concurrency.SharedLock;

public abstract class RoomDataBase extends RoomDatabase
{
    public static volatile RoomDataBase instance;
    public static final SharedLock lock = new SharedLock();
    public static final InstanceHolder Companion = new InstanceHolder();
    public abstract StyleTypeCodec albumDao();
    public abstract ComponentHolder favoriteDao();
    public abstract ServiceHolder playlistDao();
    public abstract StyleTypeParser downloadDao();
    public abstract CategoryTypeParser themeDao();

    /** The app's one database, opened on first use (Kotlin callers reach it here). */
    public static RoomDataBase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /** Opens the app's one database, once per process. */
    public static final class InstanceHolder {
        public final RoomDataBase getInstance(Context context) {
            // Reading the volatile field once into a local lets every call after the first return
            // without touching the lock.
            RoomDataBase database = instance;
            if (database != null) {
                return database;
            }
            lock.lock();
            try {
                // Checked again under the lock because another thread may have built and stored
                // the database after the unlocked read.
                if (instance == null) {
                    RoomDatabase.Builder<RoomDataBase> builder =
                            Room.databaseBuilder(context.getApplicationContext(), RoomDataBase.class, "wallpapers_database");
                    // Schema versions 1 to 9: WallpaperMigration step i leads from version i + 1 to i + 2.
                    for (int step = 0; step < 8; step++) {
                        builder.addMigrations(new WallpaperMigration(step + 1, step + 2, step));
                    }
                    // Assigned only after build() returns, so an unlocked reader sees either null
                    // or a fully built database.
                    instance = builder.build();
                }
                return instance;
            } finally {
                lock.unlock();
            }
        }
    }
}
