/*
 * Implements the database. It builds the SQLite open helper from the supplied config, registers
 * seven table names for tracking, and returns empty converter lists, migration specs and
 * auto-migrations. Each DAO getter uses double-checked locking on this database, so one DAO of
 * each kind is created and shared. The volatile fields make a DAO written inside the lock visible
 * to readers that skip the lock. PurchaseDao is the one DAO whose fields are filled in here
 * instead of through a constructor that takes the database.
 */
package com.example.wallpaper.data.db;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

import converters.DataConverter;

import schema.ApplicationSchemaDelegate;

import dao.EntityInsertAdapter;
import dao.EventDao;
import dao.SharedStatement;
import dao.WallpaperDao;
import dao.FavoriteDao;
import dao.PurchasedWallpaperDao;
import dao.PurchaseDao;
import dao.WallpaperGroupDao;
import dao.TopWallpaperDao;

import openhelper.RoomOpenCallback;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import roomdb.DatabaseConfig;
import roomdb.TableTracker;

public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  /**
   * Each volatile field stays null until its getter first runs, and from then on holds the single
   * shared DAO.
   */
  public volatile WallpaperDao _wallpaperDao;

  public volatile EventDao _eventDao;

  public volatile FavoriteDao _favoriteDao;

  public volatile TopWallpaperDao _topWallpaperDao;

  public volatile PurchaseDao _purchaseDao;

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfig config) {
    // The callback wraps the config, a schema delegate bound to this database and two fixed hex
    // strings. The helper config then carries the context, the database name from the config, the
    // callback and two flags set to false, and the config's factory builds the helper from it.
    final RoomOpenCallback _openCallback = new RoomOpenCallback(config, new ApplicationSchemaDelegate(this), "fa98f977a91e3bbec0595be1d17d273e", "e4125d49eae2d18aaf771495ef20660b");
    final Context _context = config.context;
    final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(_context, config.name, _openCallback, false, false);
    final OpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final TableTracker createTableTracker() {
    // Both maps are empty, so no shadow tables or views are mapped. Seven table names follow,
    // including WallpaperGroups and purchased_wallpapers, which have no getter on this class.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableTracker(this, _shadowTablesMap, _viewTables, "WallpaperGroups","Wallpapers","Events","fav_wallpapers","purchased_wallpapers","today_top_wallpapers","purchases");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each of the seven DAO classes maps to an empty list, so none is listed with a required
    // converter. PurchasedWallpaperDao and WallpaperGroupDao appear here even though this class
    // has no getter for them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TopWallpaperDao.class, Collections.emptyList());
    _typeConvertersMap.put(WallpaperGroupDao.class, Collections.emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    _typeConvertersMap.put(WallpaperDao.class, Collections.emptyList());
    _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
    _typeConvertersMap.put(PurchaseDao.class, Collections.emptyList());
    _typeConvertersMap.put(PurchasedWallpaperDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<?>> getRequiredMigrationSpecs() {
    // A new empty set is returned on every call.
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Object> getAutoMigrations(
      final LinkedHashMap autoMigrationSpecs) {
    // The spec map is not read; every call returns a new empty list.
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public final WallpaperDao getWallpaperDao() {
    // Once the field is set, callers return it without taking the lock. Otherwise the null check
    // is repeated inside synchronized(this), so two threads that both miss the fast path still
    // create only one WallpaperDao.
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized(this) {
        if(_wallpaperDao == null) {
          _wallpaperDao = new WallpaperDao(this);
        }
        return _wallpaperDao;
      }
    }
  }

  @Override
  public final EventDao getEventDao() {
    // Uses the same double-checked pattern as getWallpaperDao, locking on this database.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public final FavoriteDao getFavoriteDao() {
    // The lock on this database and the second null check mean only one FavoriteDao is ever
    // created.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public final TopWallpaperDao getTopWallpaperDao() {
    // Follows the same pattern: a lock-free read first, then a locked recheck before creating the
    // DAO.
    if (_topWallpaperDao != null) {
      return _topWallpaperDao;
    } else {
      synchronized(this) {
        if(_topWallpaperDao == null) {
          _topWallpaperDao = new TopWallpaperDao(this);
        }
        return _topWallpaperDao;
      }
    }
  }

  @Override
  public final PurchaseDao getPurchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          // Every field is filled in before the instance is written to the volatile _purchaseDao,
          // so a thread that reads the field without the lock never sees a PurchaseDao with null
          // dependencies.
          PurchaseDao instance = new PurchaseDao();
          instance.converter = new DataConverter();
          instance.database = this;
          instance.insertAdapter = new EntityInsertAdapter(instance, this, 2);
          instance.sharedStatement = new SharedStatement(this, 3);
          _purchaseDao = instance;
        }
        return _purchaseDao;
      }
    }
  }
}
