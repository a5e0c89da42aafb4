package com.example.wallpaper.presentation.ui.util;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Stores the current scroll position under its key when the effect leaves the composition.
 */
public final class SaveableListStateKt$rememberAndSaveScrollState$1$1$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    /**
     * Entries are stored under this string, so scroll states sharing a key write to the same
     * entry.
     */
    final /* synthetic */ String $key$inlined;
    final /* synthetic */ ScrollState $scrollState$inlined;

    public SaveableListStateKt$rememberAndSaveScrollState$1$1$invoke$$inlined$onDispose$1(String key, ScrollState scrollState) {
        this.$key$inlined = key;
        this.$scrollState$inlined = scrollState;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        // Saves the pixel offset ScrollState reports at disposal time; scrolling after this point
        // is not captured.
        ScrollStateCache.entries.put(this.$key$inlined, new SavedScrollValue(this.$scrollState$inlined.getValue()));
    }
}
