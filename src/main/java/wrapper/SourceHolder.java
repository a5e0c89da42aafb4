package wrapper;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Holds a single deferred value in a final field that is never reassigned.
 */
public final class SourceHolder {
    public final CompletableDeferred source;

    public SourceHolder(CompletableDeferred completableDeferred) {
        this.source = completableDeferred;
    }

    /** The deferred that the loader completes with the loaded source or its error. */
    public final CompletableDeferred getResult() {
        return this.source;
    }
}
