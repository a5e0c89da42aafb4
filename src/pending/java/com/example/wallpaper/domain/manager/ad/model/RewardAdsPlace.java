/*
 * Lists four reward ad places. The entry list is built once from values() in declaration order,
 * with HighQuality first.
 */
package com.example.wallpaper.domain.manager.ad.model;

import enumentries.EntryList;

import androidx.annotation.Keep;

import enumfactory.EntryLists;

@Keep
public enum RewardAdsPlace {
    HighQuality,
    Crystals30,
    FreeSpin,
    FreeChest;

    private static final EntryList entries = EntryLists.of(values());

    public static EntryList getEntries() {
        return entries;
    }
}
