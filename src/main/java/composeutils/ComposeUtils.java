package composeutils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Compiled-form calls of Compose for screens written in that form: they take the composer. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The view model's screen state, as Compose state. */
    public static State collectUiState(Object viewModel, Composer composer) {
        return SnapshotStateKt.collectAsState(ViewModelFlows.stateOf(viewModel), (CoroutineContext) null, composer, 0, 1);
    }

    /**
     * Hands each one-shot effect of the view model to handler while the caller is composed; the
     * collection restarts when the view model changes. key is unused (kept for the callers' form).
     */
    public static void collectEffects(Object viewModel, Object key, Function2 handler, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(viewModel, (Function2) ViewModelFlows.effectCollector(viewModel, handler), composer, 0);
    }

    /** The painter of a drawable resource. */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
