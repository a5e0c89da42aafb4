package scope;

import androidx.compose.runtime.Composer;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** The Koin scope of the composition, in the compiled form its callers use. */
public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static Scope currentScope(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
