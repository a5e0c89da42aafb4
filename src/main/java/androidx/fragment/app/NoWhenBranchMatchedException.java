package androidx.fragment.app;

/**
 * Thrown when a switch meets a value that none of its branches matches: Kotlin's own exception,
 * under the name these callers import it by.
 */
public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
