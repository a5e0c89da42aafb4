package tracking;

/**
 * Holds the consent state the user gave; null until one is given, and then the default applies.
 */
public final class SessionHolder {
    private static SessionHolder instance;

    public SessionState state;

    public static synchronized SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }
}
