package app.tracking2;

import android.app.Application;

import java.util.Map;

/**
 * The install referrer the app recorded (referrer.ReferrerTracker) and where it came from.
 */
public final class ReferrerHelper {
    private static ReferrerHelper instance;

    public Object resolved;
    public String source;

    public static synchronized ReferrerHelper getInstance() {
        if (instance == null) {
            instance = new ReferrerHelper();
        }
        return instance;
    }

    /** The recorded referrer, or null before tracking started or while none is recorded. */
    public Object resolve(TrackingController controller, Application app) {
        Singular singular = Singular.instance;
        if (!controller.started || singular == null || singular.installReferrer == null) {
            return null;
        }
        Map referrer = singular.installReferrer;
        Object from = referrer.get("referrer_source");
        source = from == null ? null : from.toString();
        return referrer;
    }
}
