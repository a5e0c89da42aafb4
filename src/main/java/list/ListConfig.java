package list;

/**
 * A value that ListKt.SpanSize takes. Only RouteContentInvoker's last branch names it, and
 * nothing in the program builds that branch, so it declares nothing more.
 */
public final class ListConfig {
}
