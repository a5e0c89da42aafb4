/*
 * Wallpaper service that returns a new DynamicWallpaperEngine for this service on every
 * onCreateEngine call, and at construction creates two lazy values through LazyFactory in
 * SYNCHRONIZED mode, each from a ServiceLookup on this service with 21 or 22.
 */
package wallpapers.dynamic.ui;

import android.service.wallpaper.WallpaperService;

import app.wallpaper.engine.DynamicWallpaperEngine;

import lazy.LazyFactory;

import app.parallax.ServiceLookup;

import threading.LazyMode;

public class DynamicWallpaperService extends WallpaperService {
    public final Object primaryLazy;
    public final Object secondaryLazy;
    public DynamicWallpaperService() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        primaryLazy = LazyFactory.create(mode, new ServiceLookup(this, 21));
        secondaryLazy = LazyFactory.create(mode, new ServiceLookup(this, 22));
    }
    @Override
    public final WallpaperService.Engine onCreateEngine() {
        return new DynamicWallpaperEngine(this);
    }
}
