/*
 * Pairs each event type with the path string returned by getSendPath, and builds the entry list
 * once from values(). SET_TOKEN's path is the shared prefix by itself. The other three each add
 * one segment to it; for example, RECEIVE adds /receiver.
 */
package com.example.wallpaper.domain.repository;

import enumentries.EntryList;

import androidx.annotation.Keep;

import enumfactory.EntryLists;

@Keep
public enum FirebaseRepository$EventType {
    RECEIVE("v1/public/wallpaper/firebase/receiver"),
    SHOW("v1/public/wallpaper/firebase/show"),
    CLICK("v1/public/wallpaper/firebase/click"),
    SET_TOKEN("v1/public/wallpaper/firebase");

    private final String sendPath;

    FirebaseRepository$EventType(String sendPath) {
        this.sendPath = sendPath;
    }

    private static final EntryList entries = EntryLists.of(values());

    public static EntryList getEntries() {
        return entries;
    }

    public final String getSendPath() {
        return this.sendPath;
    }
}
