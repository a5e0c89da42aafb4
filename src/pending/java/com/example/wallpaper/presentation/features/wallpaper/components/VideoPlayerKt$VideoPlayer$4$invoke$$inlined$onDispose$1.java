package com.example.wallpaper.presentation.features.wallpaper.components;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Releases the player when the effect leaves the composition.
 */
public final class VideoPlayerKt$VideoPlayer$4$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    /**
     * Holds the same player the composable created; after dispose releases it, the player must not
     * be used again.
     */
    final /* synthetic */ ExoPlayer $exoPlayer$inlined;

    public VideoPlayerKt$VideoPlayer$4$invoke$$inlined$onDispose$1(ExoPlayer exoPlayer) {
        this.$exoPlayer$inlined = exoPlayer;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        // Frees the player's decoders and other resources. A released player cannot be restarted,
        // so a later composition needs a new one.
        this.$exoPlayer$inlined.release();
    }
}
