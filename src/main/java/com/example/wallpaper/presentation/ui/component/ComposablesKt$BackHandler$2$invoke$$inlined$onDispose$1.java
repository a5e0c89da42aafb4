package com.example.wallpaper.presentation.ui.component;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Removes the back callback when the effect leaves the composition.
 */
public final class ComposablesKt$BackHandler$2$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    final /* synthetic */ ComposablesKt$BackHandler$backCallback$1$1 $backCallback$inlined;

    public ComposablesKt$BackHandler$2$invoke$$inlined$onDispose$1(ComposablesKt$BackHandler$backCallback$1$1 backCallback) {
        this.$backCallback$inlined = backCallback;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        // Detaches the callback from the dispatcher it was added to, so back presses after leaving
        // composition no longer reach a stale handler.
        this.$backCallback$inlined.remove();
    }
}
