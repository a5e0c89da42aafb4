/*
 * Declares the database's five DAO accessors as abstract methods. ApplicationDatabase_Impl
 * supplies each one, creating the DAO on the first call and returning the same object afterwards.
 */
package com.example.wallpaper.data.db;

import dao.EventDao;
import dao.WallpaperDao;
import dao.FavoriteDao;
import dao.PurchaseDao;
import dao.TopWallpaperDao;

import roomdb.DatabaseBase;

public abstract class ApplicationDatabase extends DatabaseBase {
    public abstract WallpaperDao getWallpaperDao();
    public abstract EventDao getEventDao();
    public abstract FavoriteDao getFavoriteDao();
    public abstract TopWallpaperDao getTopWallpaperDao();
    public abstract PurchaseDao getPurchaseDao();
}
