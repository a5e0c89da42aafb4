package com.example.wallpaper.presentation.ui.util;

/** A saved scroll position: the pixel offset of a scroll state. */
public final class SavedScrollValue {
    public final int value;

    public SavedScrollValue(int value) {
        this.value = value;
    }
}
