package app.compose;

/**
 * A value that CompositionLocalMap.provide takes. Only RouteContentInvoker's variant 1 names it,
 * and nothing in the program builds that variant, so it declares nothing more.
 */
public final class ThemeHolder {
}
