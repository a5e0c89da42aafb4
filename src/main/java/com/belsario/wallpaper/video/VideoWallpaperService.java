/*
 * Runs a wallpaper service that creates a single video player in onCreate and releases it in
 * onDestroy. Extractor settings and renderer settings feed a media source provider and a builder,
 * and the built player is kept in a public field. Engines are VideoEngine objects tied to this
 * service and given the integer 1.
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

public final class VideoWallpaperService extends WallpaperService {
    public String videoPath;
    public VideoPlayer player;
    public PlayerListener playerListener;

    @Override
    public final void onCreate() {
        super.onCreate();

        // The settings object has its flags set under its own lock and applied before it is passed
        // to the media source provider.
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

        // The player is held on the service so that teardown in onDestroy can reach it.
        player = builder.build();
    }

    @Override
    public final Engine onCreateEngine() {
        // Each call returns a fresh engine. Passing 1 here, against 0 in
        // VideoWallpaperAlternateService, is what tells the two services apart.
        return new VideoEngine(this, 1);
    }

    @Override
    public final void onDestroy() {
        // Local copies keep the checks and the calls on one reference. A missing listener only
        // skips removeListener, and the player is still released. A null player skips both steps
        // before super.onDestroy.
        VideoPlayer player = this.player;
        if (player != null) {
            PlayerListener listener = this.playerListener;
            if (listener != null) player.removeListener(listener);
            player.release();
        }
        super.onDestroy();
    }

    public static final void logDebug(VideoWallpaperService service, String message) {
        Log.d("VideoWallpaperService", message);
    }
}
