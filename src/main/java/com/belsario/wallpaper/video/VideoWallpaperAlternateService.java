/*
 * Sets up a live-wallpaper service that builds one video player when the service is created and
 * releases it when the service is destroyed. onCreate configures extractor flags and renderer
 * settings, gives both to a media source provider and a player builder, and keeps the built player
 * in a public field. Each engine this service hands out is a VideoEngine bound to the service and
 * given the integer 0.
 */
package com.belsario.wallpaper.video;

import extractors.ExtractorSettings;

import wallpaperengine.PlayerListener;
import wallpaperengine.VideoEngine;

import android.service.wallpaper.WallpaperService;
import android.util.Log;

import playback.RendererSettings;
import playback.PlayerBuilder;
import playback.VideoPlayer;

import mediasource.MediaSourceProvider;

public final class VideoWallpaperAlternateService extends WallpaperService {
    public String videoPath;
    public VideoPlayer player;
    public PlayerListener playerListener;

    @Override
    public final void onCreate() {
        super.onCreate();

        // The flags are written under the settings object's own lock and then applied, so the
        // settings are complete before the provider below is built from the same object.
        ExtractorSettings ExoPlayerConfig = new ExtractorSettings();
        synchronized (ExoPlayerConfig) {
            ExoPlayerConfig.flags = 1;
        }
        ExoPlayerConfig.applyFlags();

        RendererSettings videoFrameConfig = new RendererSettings(this);
        videoFrameConfig.decoderFallbackEnabled = true;

        MediaSourceProvider extractor = new MediaSourceProvider(this, ExoPlayerConfig);

        PlayerBuilder builder = new PlayerBuilder(
                this,
                videoFrameConfig,
                extractor
        );

        // The player stays on the service so that onDestroy can detach the listener from it and
        // release it.
        player = builder.build();
    }

    @Override
    public final Engine onCreateEngine() {
        // A new engine is created on every call. The second argument, 0, is the only point where
        // this service differs from VideoWallpaperService, which passes 1.
        return new VideoEngine(this, 0);
    }

    @Override
    public final void onDestroy() {
        // The fields are copied into locals so the null checks and the calls use the same
        // references. The listener is removed before release. Release runs even when no listener
        // was ever set.
        VideoPlayer player = this.player;
        if (player != null) {
            PlayerListener listener = this.playerListener;
            if (listener != null) player.removeListener(listener);
            player.release();
        }
        super.onDestroy();
    }

    public static final void logDebug(VideoWallpaperAlternateService service, String message) {
        Log.d("VideoWallpaperService", message);
    }
}
