package oa;

/**
 * Plain declaration: the default value that app.compose.DefaultValueSupplier2 kind 12 supplies
 * ({@link #a}); nothing in the tree builds that kind, so what it stood for is not known.
 */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
