package app.tracking2;

/**
 * Whether tracking has started; the referrer is resolved only once it has.
 */
public final class TrackingController {
    private static TrackingController instance;

    public boolean started;

    public static synchronized TrackingController getInstance() {
        if (instance == null) {
            instance = new TrackingController();
        }
        return instance;
    }

    public void start() {
        started = true;
    }
}
