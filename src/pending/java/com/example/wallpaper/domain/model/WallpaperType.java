/*
 * Enumerates the five wallpaper types. getEntries returns a list made once from values() that
 * keeps declaration order.
 */
package com.example.wallpaper.domain.model;

import enumentries.EntryList;

import androidx.annotation.Keep;

import enumfactory.EntryLists;

@Keep
public enum WallpaperType {
    SIMPLE,
    LIVE,
    LAYOUTS,
    UNITY,
    FLUID;

    private static final EntryList entries = EntryLists.of(values());

    public static EntryList getEntries() {
        return entries;
    }
}
