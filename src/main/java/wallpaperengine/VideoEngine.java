package wallpaperengine;

import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.belsario.wallpaper.video.VideoWallpaperAlternateService;
import com.belsario.wallpaper.video.VideoWallpaperService;

import playback.VideoPlayer;

/**
 * The engine of the video wallpaper services: it shows the service's player on the wallpaper's
 * surface and plays the service's video, looped and muted, while the wallpaper is visible.
 * [kind] 0 is built by VideoWallpaperAlternateService, any other by VideoWallpaperService.
 * Written in Java, as the engine is an inner class of the service.
 */
public final class VideoEngine extends WallpaperService.Engine {
    private final WallpaperService service;
    private final int kind;

    public VideoEngine(WallpaperService service, int kind) {
        service.super();
        this.service = service;
        this.kind = kind;
    }

    private VideoPlayer player() {
        return kind == 0 ? ((VideoWallpaperAlternateService) service).player : ((VideoWallpaperService) service).player;
    }

    private String videoPath() {
        return kind == 0 ? ((VideoWallpaperAlternateService) service).videoPath : ((VideoWallpaperService) service).videoPath;
    }

    private void log(String message) {
        if (kind == 0) {
            VideoWallpaperAlternateService.logDebug((VideoWallpaperAlternateService) service, message);
        } else {
            VideoWallpaperService.logDebug((VideoWallpaperService) service, message);
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        VideoPlayer player = player();
        if (player != null) player.setVideoSurfaceHolder(holder);
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        // A zero-sized surface keeps the holder already attached.
        VideoPlayer player = player();
        if (player != null && width > 0 && height > 0) player.setVideoSurfaceHolder(holder);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        VideoPlayer player = player();
        if (player == null) return;
        if (!visible) {
            player.setPlayWhenReady(false);
            return;
        }
        // An idle player has no video loaded yet, or lost it: load the service's video again.
        if (player.getPlaybackState() == Player.STATE_IDLE) {
            String path = videoPath();
            if (path == null) {
                log("No video to play");
                return;
            }
            player.setMediaItem(MediaItem.fromUri(Uri.parse(path)));
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setVolume(0f);
            player.prepare();
        }
        player.setPlayWhenReady(true);
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        // Playback stops before the surface goes, so nothing is drawn into a destroyed surface.
        VideoPlayer player = player();
        if (player != null) {
            player.setPlayWhenReady(false);
            player.clearVideoSurfaceHolder(holder);
        }
        super.onSurfaceDestroyed(holder);
    }
}
