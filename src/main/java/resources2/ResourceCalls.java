package resources2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import composeutils.ComposeUtils;
import kotlin.jvm.functions.Function2;

/** Compiled-form calls of Compose: resources, screen state and effects. */
public final class ResourceCalls {
    private ResourceCalls() {
    }

    /** The painter of a drawable resource. */
    public static Painter painterFor(int id, int changed, Composer composer) {
        return ComposeUtils.painterResource(id, changed, composer);
    }

    /** The view model's screen state, as Compose state. */
    public static State collectUiState(Object viewModel, Composer composer) {
        return ComposeUtils.collectUiState(viewModel, composer);
    }

    /** Hands each one-shot effect of the view model to handler while the caller is composed. */
    public static void collectEvents(Object viewModel, Object key, Function2 handler, Composer composer, int changed) {
        ComposeUtils.collectEffects(viewModel, key, handler, composer, changed);
    }
}
