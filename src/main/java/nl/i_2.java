package nl;

/**
 * Plain declaration: the default value that app.compose.DefaultValueSupplier2 kind 11 supplies
 * ({@link #a}); nothing in the tree builds that kind, so what it stood for is not known.
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
