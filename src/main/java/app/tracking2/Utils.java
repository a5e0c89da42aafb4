package app.tracking2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import java.util.List;

/**
 * Static helpers of the tracker: clock, link checks, connection type and error reporting.
 */
public final class Utils {
    /** Verbosity of the tracker's logging. */
    public static int logLevel = Log.WARN;

    /** Seconds the app-set id has existed; -1 while unknown or after a failed read. */
    public static double asidTimeInterval = -1.0;

    /** Scope of the app-set id; -1 while unknown. */
    public static int asidScope = -1;

    /** Encryption key id sent with a session start; null when none is set. */
    public static String ek;

    /** Time source of every timestamp the tracker sends. */
    public static Clock clock = System::currentTimeMillis;

    public interface Clock {
        long now();
    }

    private Utils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static void reportError(Throwable error) {
        Log.e("Singular", "Tracker error", error);
    }

    /** An ESP (email service) link, whose redirect target is the real link. */
    public static boolean isEspLink(Uri uri) {
        return hostIn(uri, Singular.instance == null ? null : Singular.instance.config.espDomains);
    }

    public static boolean isTrackingLink(Uri uri) {
        return hostIn(uri, Singular.instance == null ? null : Singular.instance.config.trackingDomains);
    }

    public static boolean isCustomLink(Uri uri) {
        return hostIn(uri, Singular.instance == null ? null : Singular.instance.config.customDomains);
    }

    /** The deep link a tracking link carries in its "deeplink" parameter, or null. */
    public static String extractDeepLink(Uri uri) {
        if (uri == null || !uri.isHierarchical()) {
            return null;
        }
        String link = uri.getQueryParameter("deeplink");
        return isEmpty(link) ? null : link;
    }

    /** Hands a link that needs no server resolve to the link resolver. */
    public static void handleLink(Uri uri) {
        LinkResolver.getInstance().handledUri = uri;
    }

    public static String getConnectionType(Context context) {
        NetworkInfo info = null;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = manager == null ? null : manager.getActiveNetworkInfo();
        } catch (Throwable error) {
            reportError(error);
        }
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "wwan";
    }

    public static boolean isConnected(Context context) {
        return !"none".equals(getConnectionType(context));
    }

    private static boolean hostIn(Uri uri, List<String> domains) {
        if (uri == null || domains == null || uri.getHost() == null) {
            return false;
        }
        for (String domain : domains) {
            if (uri.getHost().equalsIgnoreCase(domain)) {
                return true;
            }
        }
        return false;
    }
}
