package scopes;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** Koin's composition scope, read with the composer of compiled-form code. */
final class ScopeBridge {
    private ScopeBridge() {
    }

    static Scope currentScope(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
