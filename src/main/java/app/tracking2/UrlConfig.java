package app.tracking2;

/**
 * Where and how requests are sent. baseUrl is a setting: empty until the app or a test sets it.
 */
public final class UrlConfig {
    public static String baseUrl = "";
    public static int connectTimeout = 10_000;
    public static int readTimeout = 10_000;

    private UrlConfig() {
    }
}
