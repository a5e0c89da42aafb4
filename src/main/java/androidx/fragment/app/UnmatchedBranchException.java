package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a switch meets a value that none of its branches matches: Kotlin's
 * NoWhenBranchMatchedException, with the number of the site that threw it.
 */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
    public final int site;

    public UnmatchedBranchException(int site) {
        super("No branch matched at site " + site);
        this.site = site;
    }
}
