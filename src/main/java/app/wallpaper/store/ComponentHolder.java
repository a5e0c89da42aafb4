/*
 * Pairs a Room database with a PurchasedWallpaperInserter built in the constructor. Both are held
 * in final fields.
 */
package app.wallpaper.store;
import androidx.room.RoomDatabase;


public final class ComponentHolder {

    public final RoomDatabase host;
    public final PurchasedWallpaperInserter store;

    public ComponentHolder(RoomDatabase host) {
        this.host = host;
        this.store = new PurchasedWallpaperInserter();
    }
}
