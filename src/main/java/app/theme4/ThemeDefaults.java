package app.theme4;

import p1.r2_2;

import support.SearchRepository;

/**
 * Holds one shared defaultShapes instance, created once at class load.
 */
public abstract class ThemeDefaults {
    public static final r2_2 defaultShapes;

    static {
        SearchRepository repository = new SearchRepository(6);
        defaultShapes = new r2_2(repository);
    }
}
