package app.theme4;

import androidx.compose.runtime.ProvidableCompositionLocal;
import support.SearchRepository;

/**
 * Holds one shared defaultShapes instance, created once at class load.
 */
public abstract class ThemeDefaults {
    public static final ProvidableCompositionLocal defaultShapes;
    // The same palette local, under the names the screens read it by.
    public static final ProvidableCompositionLocal LocalColors;
    public static final ProvidableCompositionLocal localColors;
    public static final ProvidableCompositionLocal LocalAppColors;

    /** Whether the content these defaults dress is still loading (a spinner shows meanwhile). */
    public boolean isLoading;

    static {
        SearchRepository repository = new SearchRepository(6);
        defaultShapes = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(repository);
        LocalColors = defaultShapes;
        localColors = defaultShapes;
        LocalAppColors = defaultShapes;
    }
}
