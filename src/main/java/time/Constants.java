package time;

/** Time constants; reading {@link #initMarker} only makes sure the class is initialised. */
public final class Constants {
    public static final int initMarker = 0;

    private Constants() {
    }
}
