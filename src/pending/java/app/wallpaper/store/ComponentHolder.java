package app.wallpaper.store;

import database.RoomDatabaseBase;

/**
 * Each holder creates its own PurchasedWallpaperInserter next to the database reference.
 */
public final class ComponentHolder {

    public final RoomDatabaseBase host;
    public final PurchasedWallpaperInserter store;

    public ComponentHolder(RoomDatabaseBase host) {
        this.host = host;
        this.store = new PurchasedWallpaperInserter();
    }
}
