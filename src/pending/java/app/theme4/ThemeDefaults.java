package app.theme4;

import p1.r2_2;

import support.SearchRepository;

/**
 * Holds one shared defaultShapes instance, created once at class load.
 */
public abstract class ThemeDefaults {
    public static final r2_2 defaultShapes;
    // The same palette local, under the names the screens read it by.
    public static final r2_2 LocalColors;
    public static final r2_2 localColors;
    public static final r2_2 LocalAppColors;

    static {
        SearchRepository repository = new SearchRepository(6);
        defaultShapes = new r2_2(repository);
        LocalColors = defaultShapes;
        localColors = defaultShapes;
        LocalAppColors = defaultShapes;
    }
}
