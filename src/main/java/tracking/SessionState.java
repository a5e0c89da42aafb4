package tracking;

/**
 * The user's consent for tracking and for sending data; both are allowed by default.
 */
public final class SessionState {
    private static final SessionState DEFAULT = new SessionState(true, true);

    private final boolean tracking;
    private final boolean sending;

    public SessionState(boolean tracking, boolean sending) {
        this.tracking = tracking;
        this.sending = sending;
    }

    public static SessionState getDefault() {
        return DEFAULT;
    }

    public boolean trackingAllowed() {
        return tracking;
    }

    public boolean sendingAllowed() {
        return sending;
    }
}
