package app.compose;

/**
 * Plain declaration: the value that app.compose.DefaultValueSupplier2 kind 5 builds; nothing in
 * the tree builds that kind, so what it stood for is not known.
 */
public final class i3_2 {
}
