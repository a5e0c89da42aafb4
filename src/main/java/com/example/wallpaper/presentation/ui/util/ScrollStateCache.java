package com.example.wallpaper.presentation.ui.util;

import java.util.HashMap;
import java.util.Map;

/** Scroll positions saved under their keys when a remembered scroll state leaves the composition. */
public final class ScrollStateCache {
    public static final Map<String, SavedScrollValue> entries = new HashMap<>();

    private ScrollStateCache() {
    }
}
