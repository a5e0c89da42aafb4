package app.compose;

/**
 * Plain declaration: the default value that app.compose.DefaultValueSupplier2 kind 4 supplies
 * ({@link #a}); nothing in the tree builds that kind, so what it stood for is not known.
 */
public final class p2_2 {
    public static final p2_2 a = new p2_2();

    private p2_2() {
    }
}
