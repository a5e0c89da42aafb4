package composelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's remembered composable lambdas, in the compiled form their callers use. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The composable lambda remembered under key for block (tracked, so it recomposes on change). */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
