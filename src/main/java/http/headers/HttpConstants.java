package http.headers;
import java.util.Collections;


public abstract class HttpConstants {
    /**
     * Always 0. Reading it forces this class's static block to run.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        // Builds the empty headers instance while the class initializes.
        new HeadersImpl(false, Collections.emptyMap());
    }
}
