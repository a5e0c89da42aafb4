package wrapper;

import jobs.CompletableDeferred;

/**
 * Holds a single deferred value in a final field that is never reassigned.
 */
public final class SourceHolder {
    public final CompletableDeferred source;

    public SourceHolder(CompletableDeferred completableDeferred) {
        this.source = completableDeferred;
    }
}
