package com.example.wallpaper.presentation.ui.component;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Helper class for disposing an observer.
 */
public final class ComposablesKt$OnLifecycleEvent$1$1$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    final /* synthetic */ Lifecycle $lifecycle$inlined;
    final /* synthetic */ LifecycleEventObserver $observer$inlined;

    public ComposablesKt$OnLifecycleEvent$1$1$invoke$$inlined$onDispose$1(Lifecycle lifecycle, LifecycleEventObserver lifecycleEventObserver) {
        this.$lifecycle$inlined = lifecycle;
        this.$observer$inlined = lifecycleEventObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        // Without this the observer stays registered, keeps receiving lifecycle events and keeps
        // alive what it captured after the composition is gone.
        this.$lifecycle$inlined.removeObserver(this.$observer$inlined);
    }
}
