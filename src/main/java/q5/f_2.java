package q5;

/**
 * Named only as the parameter type of a constructor of app.wrap.NoOpAction, which ignores it.
 */
public final class f_2 {
}
