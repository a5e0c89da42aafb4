package app.util4;

import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.db.entity.TodayTopWallpaperEntity;
import app.wallpaper9.Wallpaper;
import com.facebook.AccessToken;
import com.google.firebase.messaging.MessagingAnalytics;
import com.valentinilk.shimmer.Shimmer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Helpers of the app: packed text ranges (start in the high 32 bits, end in the low 32 bits, as
 * Compose packs TextRange), texture upload, store conversions and compiled-form entries of shared
 * composables (see {@link AppComposables}).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** A packed text range; both ends must not be negative. */
    public static long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return (((long) start) << 32) | (((long) end) & 0xffffffffL);
    }

    public static long packRange(int start, int end) {
        return packTextRange(start, end);
    }

    public static long textRange(int start, int end) {
        return packTextRange(start, end);
    }

    public static long rangeOf(int start, int end) {
        return packTextRange(start, end);
    }

    /** The packed range with both ends clamped to [0, length]. */
    public static long coerceRange(int length, long range) {
        int start = (int) (range >> 32);
        int end = (int) (range & 0xffffffffL);
        int clampedStart = Math.max(0, Math.min(start, length));
        int clampedEnd = Math.max(0, Math.min(end, length));
        if (clampedStart == start && clampedEnd == end) {
            return range;
        }
        return packTextRange(clampedStart, clampedEnd);
    }

    /** A selection for a text of the given length: the range clamped into the text. */
    public static long lengthPlus(int length, long selection) {
        return coerceRange(length, selection);
    }

    /** Uploads the bitmap as a new linear-filtered, edge-clamped GL texture; returns its id. */
    public static int loadTexture(Bitmap bitmap) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return ids[0];
    }

    /** The signed-in Facebook access token, or null. */
    public static AccessToken getCurrentAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }

    /** Logs a notification proxied by Play services as received. */
    public static void processIntent(Intent intent) {
        MessagingAnalytics.logNotificationReceived(intent);
    }

    /** A stored top wallpaper of the day as a wallpaper; stored rows are never favourites. */
    @SuppressWarnings("unchecked")
    public static Wallpaper toWallpaperEntry(TodayTopWallpaperEntity entity) {
        List<String> groupIds = new ArrayList<>();
        for (Object id : entity.getGroupIds()) {
            groupIds.add(String.valueOf(id));
        }
        return new Wallpaper(entity.getId(), entity.getIndex(), entity.getMiniImageUrl(), entity.getFullImageUrl(),
                (List) entity.getLayouts(), entity.getType(), entity.getDownloads(), groupIds, false, entity.isPremium());
    }

    public static void ShimmerPlaceholder(Modifier modifier, Shimmer shimmer, Shape shape, Composer composer, int changed, int defaults) {
        AppComposables.ShimmerPlaceholder(modifier, shimmer, shape, composer, changed, defaults);
    }

    public static void ClearCacheRow(String title, boolean enabled, Function0<kotlin.Unit> onClick, Modifier modifier, Composer composer, int changed) {
        AppComposables.ClearCacheRow(title, enabled, onClick, modifier, composer, changed);
    }
}
