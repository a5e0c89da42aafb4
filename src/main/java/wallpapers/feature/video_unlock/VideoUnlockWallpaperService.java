/*
 * Wallpaper service that logs an app entry-point event to two loggers when constructed, and gives
 * each engine request a new video engine.
 */
package wallpapers.feature.video_unlock;

import android.service.wallpaper.WallpaperService;

import com.facebook.appevents.LazyHelper;

import d30.LazyInitializer;

import dq.LazyMode;
import kotlin.Pair;

import java.util.Arrays;

import rf.AnalyticsLogger;

import vu.EventLogger;

import dx.VideoWallpaperEngine;

public class VideoUnlockWallpaperService extends WallpaperService {
    public final Object staticEventLogger$delegate = LazyHelper.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 1));

    public VideoUnlockWallpaperService() {
        // Each logger receives its own copy of the single-pair array.
        Pair[] pairs = {new Pair("EntryPoint", "VideoWallpaperService")};
        EventLogger.log("App_Entry_Point_Init", Arrays.copyOf(pairs, 1));
        AnalyticsLogger.log("App_Entry_Point_Init", Arrays.copyOf(pairs, 1));
    }

    @Override
    public final WallpaperService.Engine onCreateEngine() {
        // A fresh engine per call, each holding this service.
        return new VideoWallpaperEngine(this);
    }
}
