package o1;

/**
 * Plain declaration: the default value that app.compose.DefaultValueSupplier2 kind 8 supplies
 * ({@link #a}); nothing in the tree builds that kind, so what it stood for is not known.
 */
public final class g0_2 {
    public static final g0_2 a = new g0_2();

    private g0_2() {
    }
}
